/*
 * Renders the error screen for an ErrorFragment through three nested composable levels, chosen by
 * variant. Any variant other than 0 or 1 applies the app theme around a variant-1 instance.
 * Variant 1 lays out a full-size container whose content is a variant-0 instance. Variant 0
 * remembers two callbacks and calls ErrorScreen with the fragment's link view model. Each level
 * builds a new instance that holds the same fragment, so the whole chain stays bound to one
 * fragment.
 */
package com.alveno.portal.ui.fragment;


import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import com.alveno.portal.ui.linkdispatcher.LinkViewModel;
import com.alveno.portal.ui.linkdispatcher.error.ErrorScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.y;

/**
 * A Compose content lambda: invoke receives the Composer and the changed-flags int and always
 * returns Unit.
 */
public final class ErrorFragmentContent implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value, which falls through to the default
     * theme branch.
     */
    public final int variant;
    public final ErrorFragment fragment;

    public ErrorFragmentContent(ErrorFragment errorFragment, int i) {
        this.variant = i;
        this.fragment = errorFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        ErrorFragment errorFragment = this.fragment;
        // Each branch skips to the end of its group when nothing changed and the composer is skipping.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Worked example: changed values 2 or 6 have low bits equal to 2, so composition
                // may be skipped. Values 0 or 1 always compose.
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-1455962673);
                    // Read inside its replace group so it matches the slot written in the last
                    // composition. The lambda captures nothing, so it is stored only when the slot
                    // is Empty and reused afterwards.
                    Object rememberedSwitch = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedSwitch == empty) {
                        // PayslipsSwitchFunction's branch 28 (its hub is out of the build) takes the string and does nothing.
                        rememberedSwitch = (Function1<String, Unit>) ignored -> Unit.INSTANCE;
                        composerImpl.updateRememberedValue(rememberedSwitch);
                    }
                    Function1 switchFunction = (Function1) rememberedSwitch;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1455961119);
                    // A different fragment instance, or an empty slot, builds a new FragmentAction
                    // so the action never points at an old fragment. Otherwise the stored object
                    // is reused, and its identity stays stable across recompositions.
                    boolean actionChanged = composerImpl.changedInstance(errorFragment);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new FragmentAction(errorFragment, 2);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    composerImpl.endReplaceGroup();
                    // The link view model is fetched from the fragment on every composition rather
                    // than remembered. The two nulls fill the trailing optional parameters.
                    ErrorScreenKt.ErrorScreen(false, switchFunction, action, errorFragment.getLinkDispatcherViewModel(), null, null, composerImpl, 54, 48);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    // Fraction 1.0 makes the container fill all available width and height.
                    androidx.compose.ui.Modifier fillElement = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    // The color argument is computed from the LocalColorScheme value consumed
                    // here. The content is a composable lambda remembered under a fixed key that
                    // wraps a new variant-0 instance.
                    p1_2.a(fillElement, null, y.c(((Composer) composer2).consume(colorSchemeLocal)), 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1108632726, true, new ErrorFragmentContent(errorFragment, 0), composer2, 54), composer2, 12582918, 122);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    // Taken for every variant except 0 and 1, negatives included. The theme's
                    // content is the variant-1 instance.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-225089477, true, new ErrorFragmentContent(errorFragment, 1), composer3, 54), composer3, 384);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composes the references screen for a ReferencesFragment through three nested bodies, chosen by
 * variant. The default variant wraps a variant 1 lambda in AppTheme.ApplyTheme. Variant 1 passes a
 * full-size modifier, the result of y.n on LocalColorScheme and a variant 0 lambda to p1_2.a.
 * Variant 0 caches one one-argument and two no-argument callbacks bound to the fragment, plus a
 * semantics lambda. It then calls ReferencesScreen with them and the fragment's global events view
 * model. All callbacks live in positional composition slots, so the order of the groups in variant
 * 0 is part of the contract.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.references.ui.ReferencesScreenKt;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;

/**
 * Each instance holds a fragment and a variant; the default branch covers every variant other than
 * 0 and 1.
 */
public final class ReferencesScreenLambda implements Function2 {
    // Selects which composable body this lambda runs
    public final int variant;
    /**
     * Used as the changedInstance key for the three fragment-bound callbacks, and as the source of
     * the global events view model.
     */
    public final ReferencesFragment fragment;

    public ReferencesScreenLambda(ReferencesFragment referencesFragment, int i) {
        variant = i;
        fragment = referencesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Every branch ends with break, so control always leaves through the end of the switch.
     */
    public final void invoke(Composer composer, int i) {
        switch (variant) {
            case 0:
                // Skipped when nothing changed and the composer allows skipping
                if (((i & 3) != 2 || !composer.getSkipping())) {
                    Composer composerImpl = composer;
                    // First of four replace groups; each must be closed before the next opens, and
                    // their order fixes which cached slot each read returns.
                    composerImpl.startReplaceGroup(1727219122);
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Builds MultiNavigationLambda with argument 7 on first composition or when
                    // the fragment instance changes; otherwise it reuses the cached one.
                    if (changed || remembered == empty) {
                        remembered = new MultiNavigationLambda(fragment, 7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 oneArgFunction = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1727221846);
                    boolean changed2 = composerImpl.changedInstance(fragment);
                    Object remembered2 = composerImpl.rememberedValue();
                    if(changed2 || remembered2 == empty) {
                        // No-argument callback, ReferencesFragmentHandler with argument 0, under
                        // the same rebuild rule.
                        remembered2 = new ReferencesFragmentHandler(fragment, 0);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 actionCallback = (Function0) remembered2;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1727224463);
                    boolean changed3 = composerImpl.changedInstance(fragment);
                    Object remembered3 = composerImpl.rememberedValue();
                    if(changed3 || remembered3 == empty) {
                        // Second handler, with argument 1; because it shares the fragment key, a
                        // new fragment instance rebuilds all three callbacks together.
                        remembered3 = new ReferencesFragmentHandler(fragment, 1);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function0 actionCallback2 = (Function0) remembered3;
                    composerImpl.endReplaceGroup();
                    // Read through getValue() on each composition of this body and cast to
                    // CoreUiStateViewModel; a holder of another type would throw
                    // ClassCastException.
                    CoreUiStateViewModel globalEventsViewModel = (CoreUiStateViewModel) fragment.globalEventsViewModel.getValue();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    composerImpl.startReplaceGroup(1727229302);
                    Object remembered4 = composerImpl.rememberedValue();
                    // There is no changedInstance check, because FragmentSemanticsLambda(7)
                    // captures no fragment; it is created once on first composition and kept for
                    // the life of this slot.
                    if(remembered4 == empty) {
                        remembered4 = new FragmentSemanticsLambda(7);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    composerImpl.endReplaceGroup();
                    // semantics with mergeDescendants false adds the cached lambda's properties to
                    // the modifier without merging child semantics; the trailing ints are the
                    // Compose change and default bits.
                    ReferencesScreenKt.ReferencesScreen(oneArgFunction, actionCallback, actionCallback2, globalEventsViewModel, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (Function1) remembered4), null, composerImpl, 4096, 32);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if (((i & 3) != 2 || !composer.getSkipping())) {
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.runtime.CompositionLocal compositionLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    // The color scheme local is read through consume, so this body recomposes when
                    // the provided scheme changes; the variant 0 lambda is kept stable under its
                    // key.
                    p1_2.a(fillElement, null, androidx.compose.material3.y.n(composer.consume(compositionLocal)), 0L, 0.0f, 0.0f, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(498347644, true, new ReferencesScreenLambda(fragment, 0), composer, 54), composer, 12582918, 122);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if (((i & 3) != 2 || !composer.getSkipping())) {
                    // Outermost body: the theme wraps variant 1, giving the nesting default → 1 →
                    // 0.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2039175199, true, new ReferencesScreenLambda(fragment, 1), composer, 54), composer, 384);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
    }
}

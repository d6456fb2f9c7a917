/*
 * Composes the settings screen for a SettingsFragment as four bodies, chosen by variant. Variant 2
 * wraps a variant 1 lambda in AppTheme.ApplyTheme. Variant 1 passes a full-size modifier, the
 * result of y.n on LocalColorScheme and a variant 0 lambda to p1_2.a. Variant 0 caches two
 * SettingsFragmentCallback objects and calls SettingsScreen with them and the fragment's settings
 * view model. The default variant is separate: it collects the view model's UI state flow and
 * draws a semanticButton only while getShowTopBarLogoutButton is true, so the button appears and
 * disappears with the state.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.profile.ui.settings.SettingsScreenKt;
import com.alveno.portal.feature.profile.ui.settings.SettingsUIState;
import com.alveno.portal.feature.profile.ui.settings.SettingsViewModel;
import app.ads.ui.IconButtonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.y;

/**
 * Variants 2, 1 and 0 nest; any other variant value selects the conditional top bar button body.
 */
public final class SettingsScreenLambda implements Function2 {
    // Selects which composable body this lambda runs
    public final int variant;
    /**
     * Supplies the settings view model and is the changedInstance key for every cached
     * SettingsFragmentCallback.
     */
    public final SettingsFragment fragment;

    public SettingsScreenLambda(SettingsFragment settingsFragment, int i) {
        variant = i;
        fragment = settingsFragment;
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
            case 2:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Only the low two bits of i are tested, together with getSkipping, before a body composes.
     */
    public final void invoke(Composer composer, int i) {
        switch (variant) {
            case 0:
                // Skipped when nothing changed and the composer allows skipping
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-262472812);
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // SettingsFragmentCallback with argument 0 is built on first composition or
                    // when the fragment instance changes, and reused otherwise.
                    if (changed || remembered == empty) {
                        remembered = new SettingsFragmentCallback(fragment, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 actionCallback = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-262470247);
                    boolean changed2 = composerImpl.changedInstance(fragment);
                    Object remembered2 = composerImpl.rememberedValue();
                    // Argument 1 under the same rule; both groups are positional, so their order
                    // must be kept.
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new SettingsFragmentCallback(fragment, 1);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 actionCallback2 = (Function0) remembered2;
                    composerImpl.endReplaceGroup();
                    // The trailing ints are the Compose change and default bits and must be kept
                    // in step with SettingsScreen's parameters.
                    SettingsScreenKt.SettingsScreen(actionCallback, actionCallback2, fragment.getSettingsViewModel(), composerImpl, 512, 0);
                    return;
                }
                ((Composer) composer).skipToGroupEnd();
                break;
            case 1:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // The color scheme is read through consume, so a new scheme triggers
                    // recomposition; the variant 0 lambda is kept stable under its key.
                    p1_2.a(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, y.n(((Composer) composer).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(886237574, true, new SettingsScreenLambda(fragment, 0), composer, 54), composer, 12582918, 122);
                    return;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            case 2:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Theme wrapper around variant 1, giving the nesting 2 → 1 → 0.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-1951802005, true, new SettingsScreenLambda(fragment, 1), composer, 54), composer, 384);
                    return;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
            default:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Collects the UI state flow into a lifecycle-aware State and reads its value
                    // right away, so this body recomposes on every emission and re-evaluates the
                    // flag.
                    if (((SettingsUIState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(fragment.getSettingsViewModel().getUiStateFlow(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue()).getShowTopBarLogoutButton()) {
                        Composer composerImpl2 = (Composer) composer;
                        // This group exists only while the flag is true; Compose inserts or
                        // removes it as the flag flips, and the cached callback is discarded
                        // whenever the group is removed.
                        composerImpl2.startReplaceGroup(1936703091);
                        boolean changed3 = composerImpl2.changedInstance(fragment);
                        Object remembered3 = composerImpl2.rememberedValue();
                        if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                            // Callback with argument 2, rebuilt when the fragment instance
                            // changes.
                            remembered3 = new SettingsFragmentCallback(fragment, 2);
                            composerImpl2.updateRememberedValue(remembered3);
                        }
                        Function0 actionCallback3 = (Function0) remembered3;
                        composerImpl2.endReplaceGroup();
                        // The null fills the second parameter; the trailing ints are Compose
                        // change and default bits.
                        IconButtonsKt.semanticButton(actionCallback3, null, composerImpl2, 0, 2);
                        return;
                    }
                    // When the flag is false, the body emits nothing beyond the state collection.
                    return;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
        }
    }
}

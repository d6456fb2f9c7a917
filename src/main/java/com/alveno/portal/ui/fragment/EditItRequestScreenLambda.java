/*
 * Builds the IT request edit screen for an EditItRequestFragment as three nested composable
 * bodies, chosen by variant. The default variant collects the edit view model's UI state and wraps
 * a variant 1 lambda in AppTheme.ApplyTheme. It then gives fragment.showTopBar a resource string,
 * the current focus manager and that state. Variant 1 passes a full-size modifier, the result of
 * y.n on the current LocalColorScheme value and a variant 0 lambda to p1_2.a. Variant 0 caches two
 * callbacks bound to the fragment and calls EditRequestScreen with them and the fragment's two
 * view models.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.itservice.ui.edit.EditRequestScreenKt;
import com.alveno.portal.feature.itservice.ui.edit.EditRequestViewModel;
import app.globalstate.GlobalEventsViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;

/**
 * Each instance pairs one fragment with one variant; outer variants build fresh instances for the
 * inner ones and hand them to rememberComposableLambda, which keeps one lambda object per key and
 * updates the instance it calls.
 */
public final class EditItRequestScreenLambda implements Function2 {
    // Selects which composable body this lambda runs
    public final int variant;
    /**
     * Read by each variant, either directly or through the lambda it builds, and used as the key
     * for changedInstance when deciding whether cached callbacks must be rebuilt.
     */
    public final EditItRequestFragment fragment;

    public EditItRequestScreenLambda(EditItRequestFragment editItRequestFragment, int i) {
        variant = i;
        fragment = editItRequestFragment;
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
     * Runs the body for this variant; i carries the caller's change bits, and only its low two
     * bits are tested here.
     */
    public final void invoke(Composer composer, int i) {
        switch (variant) {
            case 0:
                // Skipped when nothing changed and the composer allows skipping
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    Composer composerImpl = composer;
                    // Replace groups bracket each remembered slot. Start and end calls must pair
                    // up, and slots are matched by position, so reordering or removing a group
                    // makes later reads return the wrong cached value.
                    composerImpl.startReplaceGroup(-1188812968);
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Rebuilds the callback on first composition, when the slot still holds the
                    // Empty sentinel, or when a different fragment instance arrives; otherwise the
                    // cached FragmentAction is reused, so EditRequestScreen receives the same
                    // reference across recompositions.
                    if (changed || remembered == empty) {
                        remembered = new FragmentAction(fragment, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 actionCallback = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1188810444);
                    boolean changed2 = composerImpl.changedInstance(fragment);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // Same caching rule for the one-argument callback, built from
                        // MultiNavigationLambda with argument 2.
                        remembered2 = new MultiNavigationLambda(fragment, 2);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function1 oneArgFunction = (Function1) remembered2;
                    composerImpl.endReplaceGroup();
                    // The null fills the fourth parameter; the two trailing ints follow the
                    // Compose calling convention for change and default bits and must be kept in
                    // step if parameters are added or reordered.
                    EditRequestScreenKt.EditRequestScreen(actionCallback, oneArgFunction, fragment.getGlobalEventsViewModel(), null, fragment.getEditRequestViewModel(), composerImpl, 33280, 8);
                    return;
                }
                composer.skipToGroupEnd();
                break;
            case 1:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // The composer is passed to rememberComposableLambda so that the variant 0
                    // body lives in its own keyed group inside p1_2.a.
                    p1_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, androidx.compose.material3.y.n(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(38906582, true, new EditItRequestScreenLambda(fragment, 0), composer, 54), composer, 12582918, 122);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // Collects the UI state flow into a lifecycle-aware Compose State, so this
                    // body recomposes when the flow emits.
                    androidx.compose.runtime.State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((fragment.getEditRequestViewModel()).getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
                    // Produces the nesting default → 1 → 0: theme, then the p1_2.a call, then the
                    // screen itself.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1947679621, true, new EditItRequestScreenLambda(fragment, 1), composer, 54), composer, 384);
                    androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
                    GlobalEventsViewModel globalEventsViewModel = fragment.getGlobalEventsViewModel();
                    // Looks up a string resource by id each time this body composes.
                    String string = fragment.getString(2131887070);
                    // Passes the State object itself rather than its current value, together with
                    // the focus manager read just above.
                    fragment.showTopBar(string, focusManager, state);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
        }
    }
}

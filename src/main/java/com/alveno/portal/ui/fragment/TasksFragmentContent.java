/*
 * Composes the IT tasks list as nested layers of one Function2, picked by kind, plus a separate
 * search-button layer. Kind 2 themes a kind-1 instance, and kind 1 fills the full size with a
 * scheme-derived color around a kind-0 instance. Kind 0 remembers two navigation callbacks and a
 * semantics lambda, then passes them with the fragment's view model to TasksListScreen. Any other
 * kind remembers an ItTasksNavigationLambda and renders searchButton with it.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import app.ads.ui.IconButtonsKt;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import app.theme.AppTheme;
import com.alveno.portal.feature.itservice.ui.tasks.TasksListScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TasksFragmentContent implements Function2 {

    public final ItTasksFragment fragment;
    /**
     * Values 0 to 2 build the list chain. Any other value, such as 3, renders only the search
     * button.
     */
    public final int kind;

    public TasksFragmentContent(final ItTasksFragment itTasksFragment, final int kind) {
        this.kind = kind;
        this.fragment = itTasksFragment;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // With the low two flag bits equal to 2, for example flags 6, and a skipping
                // composer, the group is skipped; otherwise it composes.
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    final Composer composerImpl = composer2;
                    composerImpl.startReplaceGroup(934160314);
                    // The callback is rebuilt only on first composition or when a different
                    // fragment instance arrives, so TasksListScreen otherwise keeps getting the
                    // same object.
                    boolean changed = composerImpl.changedInstance(this.fragment);
                    Object previousValue = composerImpl.rememberedValue();
                    if (changed || previousValue == Composer.Companion.getEmpty()) {
                        // Here ListNavigationLambda is a two-argument function created with kind
                        // 3.
                        previousValue = new ListNavigationLambda(this.fragment, 3);
                        composerImpl.updateRememberedValue(previousValue);
                    }
                    final Function2 listNavigationLambda2 = (Function2) previousValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(934163210);
                    boolean changed2 = composerImpl.changedInstance(this.fragment);
                    Object previousValue2 = composerImpl.rememberedValue();
                    if (changed2 || previousValue2 == Composer.Companion.getEmpty()) {
                        previousValue2 = new ItTasksNavigationLambda(this.fragment, 0);
                        composerImpl.updateRememberedValue(previousValue2);
                    }
                    final Function0 itTasksNavigationLambda2 = (Function0) previousValue2;
                    composerImpl.endReplaceGroup();
                    final CoreUiStateViewModel viewModel = this.fragment.getViewModel();
                    composerImpl.startReplaceGroup(934168049);
                    // This slot does not check the fragment, because the semantics lambda captures
                    // none. It is created once, on first composition, and kept.
                    Object previousValue3 = composerImpl.rememberedValue();
                    if (previousValue3 == Composer.Companion.getEmpty()) {
                        previousValue3 = new FragmentSemanticsLambda(2);
                        composerImpl.updateRememberedValue(previousValue3);
                    }
                    final kotlin.jvm.functions.Function1 fragmentSemanticsLambda = (kotlin.jvm.functions.Function1) previousValue3;
                    composerImpl.endReplaceGroup();
                    // The remembered semantics lambda is applied through a non-merging semantics
                    // modifier, and the fifth argument is null.
                    TasksListScreenKt.TasksListScreen(listNavigationLambda2, itTasksNavigationLambda2, viewModel, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.Modifier.Companion, false, fragmentSemanticsLambda), null, composerImpl, 512, 16);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    final androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // The color comes from y.n applied to the color scheme read from the
                    // composition local.
                    final long background = androidx.compose.material3.y.n(composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    // Wraps a remembered kind-0 instance as the content of p1_2.a. The new
                    // TasksFragmentContent built on each pass only updates the remembered
                    // wrapper's block.
                    p1_2.a(fillModifier, null, background, 0L, 0.0f, 0.0f, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-198713994, true, new TasksFragmentContent(this.fragment, 0), composer2, 54), composer2, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kind 2 is the themed root, applying the theme with both flags false around a
                    // remembered kind-1 instance.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1350269285, true, new TasksFragmentContent(this.fragment, 1), composer2, 54), composer2, 384);
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 2 reaches this branch, which is not part of the list chain.
            default: {
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    final Composer composerImpl2 = composer2;
                    composerImpl2.startReplaceGroup(1653570391);
                    // Rebuilt only when the slot is empty or the fragment instance changes.
                    // ItTasksNavigationLambda uses kind 1 here and kind 0 in the list layer.
                    boolean changed3 = composerImpl2.changedInstance(this.fragment);
                    Object previousValue4 = composerImpl2.rememberedValue();
                    if (changed3 || previousValue4 == Composer.Companion.getEmpty()) {
                        previousValue4 = new ItTasksNavigationLambda(this.fragment, 1);
                        composerImpl2.updateRememberedValue(previousValue4);
                    }
                    final Function0 itTasksNavigationLambda3 = (Function0) previousValue4;
                    composerImpl2.endReplaceGroup();
                    // The second argument is null.
                    IconButtonsKt.searchButton(itTasksNavigationLambda3, null, composerImpl2, 0, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

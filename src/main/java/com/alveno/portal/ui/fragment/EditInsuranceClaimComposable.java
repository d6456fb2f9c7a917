/*
 * Builds the nested Compose content for the insurance claim edit fragment, and the variant field
 * picks which body runs. Variant 2 applies AppTheme and hosts variant 1. Variant 1 passes a
 * full-size modifier and a color read from the local color scheme to p1_2.a, with variant 0 as its
 * content. Variant 0 draws EditClaimScreen, and any other variant draws only the top bar actions.
 * Every body reads its view models through the fragment's lazy holders. Variant 0 remembers its
 * four callbacks per fragment instance, so a recomposition hands the screen the same objects.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.insurance.claimedit.EditClaimScreenKt;
import com.alveno.portal.feature.insurance.claimedit.EditClaimTopBarActionsKt;
import com.alveno.portal.feature.insurance.claimedit.EditClaimViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import app.theme.AppTheme;

/**
 * A Function2 that takes a Composer and an integer of changed flags, emits one of four bodies and
 * returns Unit. Instances nest into each other by passing a new instance with another variant to
 * rememberComposableLambda.
 */
public final class EditInsuranceClaimComposable implements Function2 {
    // Selects which composable body invoke() renders
    public final int variant;
    /**
     * Source of the session and claim view models and the receiver of every callback that variant
     * 0 builds. changedInstance compares against this reference to decide when cached callbacks
     * must be rebuilt.
     */
    public final EditInsuranceClaimFragment fragment;

    /**
     * The variant is not range-checked: 0, 1 and 2 select their own bodies, and any other value
     * falls through to the top bar actions.
     */
    public EditInsuranceClaimComposable(final EditInsuranceClaimFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Casts its arguments to Composer and Number, so an argument of another type throws
     * ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        switch (this.variant) {
            case 0: {
                final Composer c = (Composer) composerObject;
                final int _changed = ((Number) changedObject).intValue();
                // If the low two bits of the flags equal 2 and the composer reports it may skip,
                // skipToGroupEnd keeps the previous output instead of running the body again.
                if (((_changed & 3) == 2 && c.getSkipping())) {
                    c.skipToGroupEnd();
                } else {
                    final Composer composerImpl = c;
                    // Each callback is cached in its own replace group. Keys and order must stay
                    // fixed, because rememberedValue reads the slot at the composer's current
                    // position.
                    composerImpl.startReplaceGroup(1888767760);
                    final var fragmentChanged = composerImpl.changedInstance(this.fragment);
                    var cached = composerImpl.rememberedValue();
                    Object onNavigateBackValue;
                    // On first composition cached is Composer.Empty, so a new action is built and
                    // stored. On a later recomposition with the same fragment, fragmentChanged is
                    // false and the stored object is reused. A new fragment instance forces a
                    // fresh callback bound to it.
                    if (!fragmentChanged && cached != Composer.Companion.getEmpty()) {
                        onNavigateBackValue = cached;
                    } else {
                        final var created = new EditInsuranceClaimFragmentAction(this.fragment, 0);
                        composerImpl.updateRememberedValue(created);
                        onNavigateBackValue = created;
                    }
                    final var onNavigateBack = (Function0) onNavigateBackValue;
                    // Closes the group opened above before the next one opens; an unpaired start
                    // or end would corrupt the group structure of the composition.
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1888770317);
                    final var fragmentChanged1 = composerImpl.changedInstance(this.fragment);
                    var cached1 = composerImpl.rememberedValue();
                    Object onSelectFileValue;
                    if (!fragmentChanged1 && cached1 != Composer.Companion.getEmpty()) {
                        onSelectFileValue = cached1;
                    } else {
                        // One-argument callbacks are EditInsuranceClaimCallback and no-argument
                        // ones are EditInsuranceClaimFragmentAction. Each class is built here
                        // twice, with index 0 and 1, always together with the fragment.
                        final var created1 = new EditInsuranceClaimCallback(this.fragment, 0);
                        composerImpl.updateRememberedValue(created1);
                        onSelectFileValue = created1;
                    }
                    final var onSelectFile = (Function1) onSelectFileValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1888772830);
                    final var fragmentChanged2 = composerImpl.changedInstance(this.fragment);
                    var cached2 = composerImpl.rememberedValue();
                    Object onUploadFileValue;
                    if (!fragmentChanged2 && cached2 != Composer.Companion.getEmpty()) {
                        onUploadFileValue = cached2;
                    } else {
                        final var created2 = new EditInsuranceClaimFragmentAction(this.fragment, 1);
                        composerImpl.updateRememberedValue(created2);
                        onUploadFileValue = created2;
                    }
                    final var onUploadFile = (Function0) onUploadFileValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1888775491);
                    final var fragmentChanged3 = composerImpl.changedInstance(this.fragment);
                    var cached3 = composerImpl.rememberedValue();
                    Object onDeleteFileValue;
                    if (!fragmentChanged3 && cached3 != Composer.Companion.getEmpty()) {
                        onDeleteFileValue = cached3;
                    } else {
                        final var created3 = new EditInsuranceClaimCallback(this.fragment, 1);
                        composerImpl.updateRememberedValue(created3);
                        onDeleteFileValue = created3;
                    }
                    final var onDeleteFile = (Function1) onDeleteFileValue;
                    composerImpl.endReplaceGroup();
                    // Both view models are obtained here through Kotlin Lazy holders, so the first
                    // composition creates any that do not exist yet. The four remembered callbacks
                    // are passed in the order the screen's parameters expect.
                    EditClaimScreenKt.EditClaimScreen(
                            onNavigateBack,
                            onSelectFile,
                            onUploadFile,
                            onDeleteFile,
                            (CoreUiStateViewModel) this.fragment.sessionViewModelLazy.getValue(),
                            null,
                            (EditClaimViewModel) this.fragment.claimEditViewModelLazy.getValue(),
                            composerImpl,
                            2129920,
                            32
                    );
                }

                return Unit.INSTANCE;
            }
            case 1: {
                final Composer c = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Variant 1 fills all available size and reads the current LocalColorScheme
                    // through consume before handing both to p1_2.a.
                    final androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    final androidx.compose.runtime.CompositionLocal compositionLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    // The variant 0 body is passed as a remembered composable lambda under its own
                    // key, so it stays tied to one group across recompositions.
                    p1_2.a(fillElement, null,
                            androidx.compose.material3.y.n(c.consume(compositionLocal)), 0L,
                            0.0F, 0.0F, null,
                            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(974457652, true,
                                    new EditInsuranceClaimComposable(this.fragment, 0), c, 54),
                            c, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer c = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The outermost body applies AppTheme with both flags false and nests variant
                    // 1, which gives the chain 2, then 1, then 0.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1070078617, true,
                                    new EditInsuranceClaimComposable(this.fragment, 1), c, 54),
                            c, 384);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer c = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Any variant other than 0 to 2 draws only the top bar actions for the claim
                    // view model, outside the themed screen chain.
                    EditClaimTopBarActionsKt.EditClaimTopBarActions(
                            (EditClaimViewModel) this.fragment.claimEditViewModelLazy.getValue(), c, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

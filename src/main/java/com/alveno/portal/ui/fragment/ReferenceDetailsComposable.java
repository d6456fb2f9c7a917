/*
 * Builds the nested Compose content for the reference details fragment, and the variant field
 * picks the body. Variant 2 applies AppTheme around variant 1. Variant 1 passes a full-size
 * modifier and a color from the local color scheme to p1_2.a, with variant 0 as its content.
 * Variant 0 draws ReferenceDetailsScreen with eight callbacks, a semantics modifier and both view
 * models. Any other variant collects the view model's state in a lifecycle-aware way and shows
 * delete and edit icon buttons according to two flags in that state. Callbacks are remembered per
 * fragment instance, so recompositions reuse them.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsScreenKt;
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsUiState;
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsViewModel;
import app.ads.ui.IconButtonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import app.theme.AppTheme;

/**
 * A Function2 that takes a Composer and changed flags and returns Unit. Its bodies nest by passing
 * new instances with lower variants to rememberComposableLambda.
 */
public final class ReferenceDetailsComposable implements Function2 {
    // Selects which composable body invoke() renders
    public final int variant;
    /**
     * Holds the lazily created session and reference view models and is the receiver of every
     * handler and callback built here. changedInstance on it decides whether cached callbacks are
     * rebuilt.
     */
    public final ReferenceDetailsFragment fragment;

    /**
     * The variant is not range-checked: any value outside 0 to 2 selects the action button body.
     */
    public ReferenceDetailsComposable(final ReferenceDetailsFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Casts its arguments to Composer and Number, so other argument types throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        switch (this.variant) {
            case 0: {
                final Composer c = (Composer) composerObject;
                final int _changed = ((Number) changedObject).intValue();
                // The condition is inverted compared with the other branches. The body runs unless
                // the low two flag bits equal 2 and the composer can skip; in that case the else
                // branch keeps the previous output.
                if (((_changed & 3) != 2 || !c.getSkipping())) {
                    // Both view models come from Lazy holders before any group opens, so the first
                    // composition creates whichever does not exist yet.
                    final var sessionVm = (CoreUiStateViewModel) this.fragment.sessionViewModelLazy.getValue();
                    final var vm = (ReferenceDetailsViewModel) this.fragment.referenceDetailsViewModelLazy.getValue();
                    final Composer composerImpl = c;
                    // Unlike the callbacks below, the semantics lambda is not keyed on the
                    // fragment. One instance therefore lives as long as this group stays in the
                    // composition, even if the fragment instance changes.
                    composerImpl.startReplaceGroup(1643502023);
                    var p = composerImpl.rememberedValue();
                    // The empty marker Composer.Empty means nothing has been remembered yet, so the
                    // semantics lambda is created once and stored with e0.
                    if (p == Composer.Companion.getEmpty()) {
                        p = new FragmentSemanticsLambda(6);
                        composerImpl.updateRememberedValue(p);
                    }
                    final var spe = (Function1) p;
                    composerImpl.endReplaceGroup();
                    // semantics with mergeDescendants false attaches the remembered lambda to a
                    // plain Modifier. That modifier goes to the screen right after the session
                    // view model.
                    final var testTagModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, false, spe);
                    // Seven replace groups follow, each caching one callback. Their keys and order
                    // must stay fixed, because each rememberedValue call reads the slot at the
                    // composer's current position.
                    composerImpl.startReplaceGroup(1643479109);
                    final var fragmentChanged = composerImpl.changedInstance(this.fragment);
                    var cached = composerImpl.rememberedValue();
                    Object onBackValue;
                    // On first composition cached is Composer.Empty, so
                    // ReferenceDetailsHandler(fragment, 0) is created and stored. On a
                    // recomposition with the same fragment, fragmentChanged is false and the
                    // stored handler is returned, so the screen receives an unchanged onBack.
                    if (!fragmentChanged && cached != Composer.Companion.getEmpty()) {
                        onBackValue = cached;
                    } else {
                        // No-argument callbacks are ReferenceDetailsHandler with indexes 0 to 2 in
                        // this branch. One-argument callbacks are ReferenceDetailsCallback with
                        // indexes 0 to 4, and each index is used once.
                        final var created = new ReferenceDetailsHandler(this.fragment, 0);
                        composerImpl.updateRememberedValue(created);
                        onBackValue = created;
                    }
                    final var onBack = (Function0) onBackValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1643481831);
                    final var fragmentChanged1 = composerImpl.changedInstance(this.fragment);
                    var cached1 = composerImpl.rememberedValue();
                    Object onCloseInProgressPopupValue;
                    if (!fragmentChanged1 && cached1 != Composer.Companion.getEmpty()) {
                        onCloseInProgressPopupValue = cached1;
                    } else {
                        // Same rule as above: a new fragment instance or an empty slot creates a
                        // callback bound to the current fragment, and otherwise the stored one is
                        // reused.
                        final var created1 = new ReferenceDetailsCallback(this.fragment, 0);
                        composerImpl.updateRememberedValue(created1);
                        onCloseInProgressPopupValue = created1;
                    }
                    final var onCloseInProgressPopup = (Function1) onCloseInProgressPopupValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1643484448);
                    final var fragmentChanged2 = composerImpl.changedInstance(this.fragment);
                    var cached2 = composerImpl.rememberedValue();
                    Object onDownloadFileValue;
                    if (!fragmentChanged2 && cached2 != Composer.Companion.getEmpty()) {
                        onDownloadFileValue = cached2;
                    } else {
                        final var created2 = new ReferenceDetailsHandler(this.fragment, 1);
                        composerImpl.updateRememberedValue(created2);
                        onDownloadFileValue = created2;
                    }
                    final var onDownloadFile = (Function0) onDownloadFileValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1643487013);
                    final var fragmentChanged3 = composerImpl.changedInstance(this.fragment);
                    var cached3 = composerImpl.rememberedValue();
                    Object onOrderEReferenceValue;
                    if (!fragmentChanged3 && cached3 != Composer.Companion.getEmpty()) {
                        onOrderEReferenceValue = cached3;
                    } else {
                        // Index 2 is the last handler index used in this branch; indexes 3 and 4
                        // belong to the action button body further down.
                        final var created3 = new ReferenceDetailsHandler(this.fragment, 2);
                        composerImpl.updateRememberedValue(created3);
                        onOrderEReferenceValue = created3;
                    }
                    final var onOrderEReference = (Function0) onOrderEReferenceValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1643489240);
                    final var fragmentChanged4 = composerImpl.changedInstance(this.fragment);
                    var cached4 = composerImpl.rememberedValue();
                    Object onDeleteReferenceValue;
                    if (!fragmentChanged4 && cached4 != Composer.Companion.getEmpty()) {
                        onDeleteReferenceValue = cached4;
                    } else {
                        // Three one-argument callbacks in a row, indexes 1 to 3, share the
                        // Function1 type. Their position in the screen call alone decides which
                        // screen event each one receives.
                        final var created4 = new ReferenceDetailsCallback(this.fragment, 1);
                        composerImpl.updateRememberedValue(created4);
                        onDeleteReferenceValue = created4;
                    }
                    final var onDeleteReference = (Function1) onDeleteReferenceValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1643491097);
                    final var fragmentChanged5 = composerImpl.changedInstance(this.fragment);
                    var cached5 = composerImpl.rememberedValue();
                    Object onShowDeleteDialogValue;
                    if (!fragmentChanged5 && cached5 != Composer.Companion.getEmpty()) {
                        onShowDeleteDialogValue = cached5;
                    } else {
                        final var created5 = new ReferenceDetailsCallback(this.fragment, 2);
                        composerImpl.updateRememberedValue(created5);
                        onShowDeleteDialogValue = created5;
                    }
                    final var onShowDeleteDialog = (Function1) onShowDeleteDialogValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1643493084);
                    final var fragmentChanged6 = composerImpl.changedInstance(this.fragment);
                    var cached6 = composerImpl.rememberedValue();
                    Object onEditReferenceValue;
                    if (!fragmentChanged6 && cached6 != Composer.Companion.getEmpty()) {
                        onEditReferenceValue = cached6;
                    } else {
                        final var created6 = new ReferenceDetailsCallback(this.fragment, 3);
                        composerImpl.updateRememberedValue(created6);
                        onEditReferenceValue = created6;
                    }
                    final var onEditReference = (Function1) onEditReferenceValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1643495164);
                    final var fragmentChanged7 = composerImpl.changedInstance(this.fragment);
                    var cached7 = composerImpl.rememberedValue();
                    Object onSendToHrReviewValue;
                    if (!fragmentChanged7 && cached7 != Composer.Companion.getEmpty()) {
                        onSendToHrReviewValue = cached7;
                    } else {
                        final var created7 = new ReferenceDetailsCallback(this.fragment, 4);
                        composerImpl.updateRememberedValue(created7);
                        onSendToHrReviewValue = created7;
                    }
                    final Function1 onSendToHrReview = (Function1) onSendToHrReviewValue;
                    composerImpl.endReplaceGroup();
                    // Arguments are positional: the eight callbacks first, then the session view
                    // model, the semantics modifier and the reference view model. Swapping two
                    // callbacks of the same type would still compile but wire the wrong action.
                    ReferenceDetailsScreenKt.ReferenceDetailsScreen(
                            onBack,
                            onCloseInProgressPopup,
                            onDownloadFile,
                            onOrderEReference,
                            onDeleteReference,
                            onShowDeleteDialog,
                            onEditReference,
                            onSendToHrReview,
                            sessionVm,
                            testTagModifier,
                            vm,
                            composerImpl,
                            134217728, 0
                    );
                } else {
                    // A skipped pass leaves every remembered callback and the semantics lambda in
                    // their slots, ready for the next full composition.
                    c.skipToGroupEnd();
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
                    final Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    final androidx.compose.runtime.CompositionLocal compositionLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    // The variant 0 body is passed as a remembered composable lambda with its own
                    // key, so it stays tied to one group across recompositions.
                    p1_2.a(fillElement, null,
                            androidx.compose.material3.y.n(c.consume(compositionLocal)), 0L,
                            0.0F, 0.0F, null,
                            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-576944418, true,
                                    new ReferenceDetailsComposable(this.fragment, 0), c, 54),
                            c, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer c = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The outermost body applies AppTheme with both flags false around variant 1,
                    // which gives the chain 2, then 1, then 0.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(773918915, true,
                                    new ReferenceDetailsComposable(this.fragment, 1), c, 54),
                            c, 384);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer c = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Reading state.getValue below subscribes this body to the collected flow, so
                    // a change in either button flag recomposes only these buttons.
                    final ReferenceDetailsFragment fragment = this.fragment;
                    final androidx.compose.runtime.State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(
                            ((ReferenceDetailsViewModel) fragment.referenceDetailsViewModelLazy.getValue()).getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, c, 0, 7);
                    final Composer composerImpl = c;
                    // This outer group wraps only the delete branch. Showing or hiding the delete
                    // button therefore changes content inside a stable group rather than shifting
                    // the edit branch that follows.
                    composerImpl.startReplaceGroup(1654627823);
                    final boolean showDelete = ((ReferenceDetailsUiState) state.getValue()).getShowDeleteButton();
                    // When getShowDeleteButton is false, no inner group opens and no delete
                    // handler is created or read on this pass.
                    if (showDelete) {
                        composerImpl.startReplaceGroup(1654630342);
                        final boolean fragmentChanged = composerImpl.changedInstance(fragment);
                        Object cached = composerImpl.rememberedValue();
                        // The cache check is written the other way round from variant 0. It
                        // rebuilds when the fragment changed or nothing is stored; for example,
                        // the first time the button shows, ReferenceDetailsHandler(fragment, 3) is
                        // stored.
                        if (fragmentChanged || cached == Composer.Companion.getEmpty()) {
                            cached = new ReferenceDetailsHandler(fragment, 3);
                            composerImpl.updateRememberedValue(cached);
                        }
                        final Function0 onDeleteClick = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        IconButtonsKt.defaultDeleteButton(onDeleteClick, null, 0.0F, composerImpl, 0, 6);
                    }
                    composerImpl.endReplaceGroup();
                    // The edit flag is checked independently of the delete flag, so both, one or
                    // neither button can appear. With both flags true, delete is emitted before
                    // edit.
                    if (((ReferenceDetailsUiState) state.getValue()).getShowEditButton()) {
                        composerImpl.startReplaceGroup(1654635684);
                        final boolean fragmentChanged = composerImpl.changedInstance(fragment);
                        Object cached = composerImpl.rememberedValue();
                        if (fragmentChanged || cached == Composer.Companion.getEmpty()) {
                            // The index 4 handler for the edit button follows the same rebuild
                            // rule as the delete handler above it.
                            cached = new ReferenceDetailsHandler(fragment, 4);
                            composerImpl.updateRememberedValue(cached);
                        }
                        final Function0 onEditClick = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        IconButtonsKt.editButton(onEditClick, null, 0.0F, composerImpl, 0, 6);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

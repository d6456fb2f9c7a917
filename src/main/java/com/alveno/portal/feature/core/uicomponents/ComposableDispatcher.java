/*
 * Stores the arguments for one of five composable calls and replays the chosen call when invoked
 * with a composer; the second argument of invoke is not read. The four constructors fill the same
 * five value fields. Three of them fix the case index at 0, 2 or 4, and the last takes the index
 * as a parameter, which is the only way to reach cases 1 and 3. invoke casts the fields back to
 * the types its target expects and passes the changed flags, OR 1, through d_2.d0. Each field's
 * role depends on the case, so a mismatched index and value set fails with ClassCastException.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.core.model.DocumentSigningMethod;
import com.alveno.portal.feature.core.uicomponents.sheets.Option;
import com.alveno.portal.feature.uss.ui.documentcard.signing.SigningSheets;
import com.alveno.portal.feature.uss.ui.search.filters.FilterBottomSheetKt;
import com.alveno.portal.feature.uss.ui.search.filters.FilterValueUIModel;
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableDispatcher implements Function2 {
    /**
     * Its role per case: 0 holds the content ComposableLambda, 1 an Option, 2 the Function1 result
     * callback, 3 a FilterValueUIModel, and 4 or any unmatched index the Function1 click callback.
     */
    public final Object callbackOrState;
    public final boolean enabled;
    public final int changedFlags;
    /**
     * Usually a Function0 click action, but in case 4 it carries the SubordinateUIModel item that
     * is passed first to e_2.h.
     */
    public final Object onClick;
    /**
     * Holds a Modifier in every case except 2, where it carries the DocumentSigningMethod.
     */
    public final Object modifier;
    // selects which composable the captured values are forwarded to
    public final int caseIndex;

    /**
     * Builds case 0. invoke forwards enabled, the click action, the modifier and the content
     * lambda to CoreUiComponents.SelectableRow in that order.
     */
    public ComposableDispatcher(boolean enabled,
                                Function0 onClickAction,
                                Modifier modifier,
                                ComposableLambda contentLambda,
                                int changedBits) {
        this.caseIndex = 0;
        this.enabled = enabled;
        this.onClick = onClickAction;
        this.modifier = modifier;
        this.callbackOrState = contentLambda;
        this.changedFlags = changedBits;
    }

    /**
     * Builds case 2. It stores the signing method in the modifier field and the result callback in
     * callbackOrState, matching the casts in case 2 of invoke.
     */
    public ComposableDispatcher(boolean enabled,
                                DocumentSigningMethod signingMethod,
                                Function0 onAction,
                                Function1 onResult,
                                int changedFlags) {
        this.caseIndex = 2;
        this.enabled = enabled;
        this.modifier = signingMethod;
        this.onClick = onAction;
        this.callbackOrState = onResult;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds case 4, which invoke reaches through the default branch. The item goes into onClick
     * and the Function1 into callbackOrState.
     */
    public ComposableDispatcher(SubordinateUIModel item, boolean enabled,
                                Function1 onClick,
                                Modifier modifier,
                                int changedFlags) {
        this.caseIndex = 4;
        this.onClick = item;
        this.enabled = enabled;
        this.callbackOrState = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Cases 1 and 3 are reached only through this constructor. For them, callbackOrState must be
     * an Option or a FilterValueUIModel respectively.
     */
    public ComposableDispatcher(Object callbackOrState,
                                boolean enabled,
                                Function0 onClick,
                                Modifier modifier,
                                int changedFlags,
                                int caseIndex) {
        this.caseIndex = caseIndex;
        this.callbackOrState = callbackOrState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Setting bit 0 before d_2.d0 turns, for example, a stored 6 into 7, while 7 stays
                // 7; every case applies the same step.
                int updatedFlags = d_2.d0(this.changedFlags | 1);
                ComposableLambda callbackOrState =
                        (ComposableLambda) this.callbackOrState;
                CoreUiComponents.SelectableRow(
                        this.enabled,
                        (Function0) this.onClick,
                        (Modifier) this.modifier,
                        callbackOrState,
                        composer2,
                        updatedFlags
                );

                return Unit.INSTANCE;

            }

            case 1: {
                Composer composer2 = (Composer) composer;
                int updatedFlags = d_2.d0(this.changedFlags | 1);
                Option callbackOrState =
                        (Option) this.callbackOrState;
                Function0 onClick =
                        (Function0) this.onClick;
                Modifier modifier =
                        (Modifier) this.modifier;
                // The Option comes first and enabled second, the reverse of case 0, where the
                // boolean leads.
                org.slf4j.helpers.f_2.f(
                        (Option) callbackOrState,
                        this.enabled,
                        (Function0) onClick,
                        (Modifier) modifier,
                        composer2,
                        updatedFlags
                );

                return Unit.INSTANCE;
            }

            case 2: {
                final Composer composer2 = (Composer) composer;
                final var updatedFlags = d_2.d0(this.changedFlags | 1);
                final boolean enabled = this.enabled;
                final DocumentSigningMethod method = (DocumentSigningMethod) this.modifier;
                final Function0 onNavigate = (Function0) this.onClick;
                final Function1 onMethodSelected = (Function1) this.callbackOrState;
                SigningSheets.SigningMethodBottomSheet(
                        enabled,
                        method,
                        onNavigate,
                        onMethodSelected,
                        composer2,
                        updatedFlags
                );

                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer2 = (Composer) composer;
                int updatedFlags = d_2.d0(this.changedFlags | 1);
                FilterValueUIModel item = (FilterValueUIModel) this.callbackOrState;
                Function0 onClick =
                        (Function0) this.onClick;
                Modifier modifier =
                        (Modifier) this.modifier;
                FilterBottomSheetKt.CheckableFilterItem(
                        item,
                        this.enabled,
                        (Function0) onClick,
                        (Modifier) modifier,
                        composer2,
                        updatedFlags
                );

                return Unit.INSTANCE;

            }

            // Reached by case index 4 and by any index not matched above, such as 5 or -1.
            default: {
                Composer composer2 = (Composer) composer;
                int updatedFlags = d_2.d0(this.changedFlags | 1);
                Function1 onClick =
                        (Function1) this.callbackOrState;
                Modifier modifier =
                        (Modifier) this.modifier;
                com.datadog.android.okhttp.e_2.h(
                        (SubordinateUIModel) this.onClick,
                        this.enabled,
                        (Function1) onClick,
                        (Modifier) modifier,
                        composer2,
                        updatedFlags
                );

                return Unit.INSTANCE;

            }
        }
    }
}

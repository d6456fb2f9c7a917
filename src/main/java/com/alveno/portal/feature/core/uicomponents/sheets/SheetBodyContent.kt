/*
 * Holds one of two body variants behind a private constructor, and each public constructor fixes
 * the mode. Mode 1 lays out a modifier-based body with an optional close button, an optional label
 * and two Surfaces. Mode 0 hands a remembered SheetConfirmAction to
 * SheetComposables.confirmAction. The fields are loosely typed and invoke casts them back, and
 * those casts succeed only because each public constructor stores arguments whose types match the
 * mode it sets.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.Surface
import androidx.compose.material3.f1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.b0
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.y
import buttons.closeButton
import com.alveno.portal.feature.core.uicomponents.textfields.ComposableWrapperLambda
import sheet.SheetComposables
import app.ui.actionbuttons.FontFileUtils

/** Renders the body content for the active sheet mode. */
class SheetBodyContent private constructor(
    val mode: Int,
    val state: Any?,
    val useSuccessActions: Boolean,
    val onShowSheet: () -> Unit,
    val clearButtonLabel: Any?,
    val clearButtonLabelValue: Any?,
    val clearButtonCustomUiImage: Any?,
    val partiallyExpanded: Any?,
) {

    /**
     * Mode 1 uses state as the outer modifier, the label pair feeds the optional label, and the
     * two lambdas fill the two Surfaces.
     */
    constructor(
        state: Modifier,
        useSuccessActions: Boolean,
        onShowSheet: () -> Unit,
        clearButtonLabel: String?,
        clearButtonLabelValue: Int?,
        clearButtonCustomUiImage: ComposableLambdaImpl,
        partiallyExpanded: ComposableLambdaImpl,
    ) : this(
        1,
        state,
        useSuccessActions,
        onShowSheet,
        clearButtonLabel,
        clearButtonLabelValue,
        clearButtonCustomUiImage,
        partiallyExpanded,
    )

    /**
     * Mode 0 takes its arguments in a different order from the stored fields, so clearButtonLabel
     * here is a callback and both b0 arguments go to SheetConfirmAction.
     */
    constructor(
        state: Any?,
        clearButtonLabel: (Any?) -> Unit,
        useSuccessActions: Boolean,
        clearButtonLabelValue: (Any?) -> Unit,
        onShowSheet: () -> Unit,
        clearButtonCustomUiImage: b0,
        partiallyExpanded: b0,
    ) : this(
        0,
        state,
        useSuccessActions,
        onShowSheet,
        clearButtonLabel,
        clearButtonLabelValue,
        clearButtonCustomUiImage,
        partiallyExpanded,
    )

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // onDismiss is true only when the held value differs from state, so a value of 3
                // against a state of 3 gives false. It is recomputed on every composition, unlike
                // the remembered action.
                val onDismiss = (clearButtonCustomUiImage as b0).value != state
                // The keys leave out clearButtonCustomUiImage and partiallyExpanded, so the
                // remembered action keeps the objects it was first built with until a callback or
                // useSuccessActions changes.
                val successfulClosure = remember(clearButtonLabel, useSuccessActions, clearButtonLabelValue) {
                    SheetConfirmAction(
                        clearButtonLabel as (Any?) -> Unit,
                        useSuccessActions,
                        clearButtonLabelValue as (Any?) -> Unit,
                        clearButtonCustomUiImage,
                        partiallyExpanded as b0,
                    )
                }
                SheetComposables.confirmAction(successfulClosure, onShowSheet, onDismiss)
            }
            else -> {
                // The mode-1 constructor stores a Modifier in state, so this cast holds for every
                // instance built through it.
                val height = state as Modifier
                val modifier = d_2.e(
                    a_2.t(height, 16f, 0f, 2),
                    y.d,
                    f1_2.a(A.e_2.d),
                )
                Box(modifier = modifier) {
                    // The close button is drawn only when useSuccessActions is true, and it
                    // receives onShowSheet as its action.
                    if (useSuccessActions) {
                        closeButton(onShowSheet, Modifier.align(b_2.c))
                    }
                    Column(
                        modifier = a_2.r(Modifier, 24f),
                        verticalArrangement = h_2.c,
                        horizontalAlignment = b_2.m,
                    ) {
                        (clearButtonLabel as String?)
                          ?.let {
                            // The label is shown only when clearButtonLabel is non-null, while its
                            // Int value may still be null.
                            FontFileUtils.showLabel(
                                null,
                                clearButtonLabelValue as Int?,
                                it,
                            )
                        }
                        val defaultModifier = a_2.v(i0_2.a, 0f, 16f, 0f, 0f, 13)
                        // Each Surface wraps its lambda in ComposableWrapperLambda with its own
                        // index, 1 for clearButtonCustomUiImage and 2 for partiallyExpanded. This
                        // one is built with 16f where the second passes 24f.
                        Surface(
                            modifier = defaultModifier,
                            content = androidx.compose.runtime.internal.b_2.c(
                                1291128507,
                                ComposableWrapperLambda(
                                    clearButtonCustomUiImage as ComposableLambdaImpl,
                                    1,
                                ),
                            ),
                        )
                        Surface(
                            modifier = a_2.v(i0_2.a, 0f, 24f, 0f, 0f, 13),
                            content = androidx.compose.runtime.internal.b_2.c(
                                1144407154,
                                ComposableWrapperLambda(
                                    partiallyExpanded as ComposableLambdaImpl,
                                    2,
                                ),
                            ),
                        )
                    }
                }
            }
        }
    }
}

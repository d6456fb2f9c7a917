/*
 * Holds four shared composable lambda instances, two for each bottom sheet, each built once and
 * reused wherever its property is read. Every lambda follows one pattern: it skips its whole group
 * when the composer reports nothing changed; otherwise it opens a trace section if tracing is on,
 * emits one composable and closes the section. The first lambda of each pair draws only the sheet
 * header, and the second draws the full sheet with fixed sample arguments.
 */
package com.alveno.portal.feature.uss.documentcard.signing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.alveno.portal.feature.core.model.DocumentSigningMethod

/**
 * The nested objects group the lambdas by sheet, so each set is created on that object's first
 * access.
 */
internal object ComposableSingletons {
    internal object SigningConfirmationBottomSheetKt {
        // Start of [composable SigningConfirmationBottomSheetKt.lambda-1]
        internal var lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1401722778,
            false) { composer: Composer, changed: Int ->
            if ((changed and 0x000B) == 0x0002 && composer.skipping) {
                // Reached only when the changed flags match the unchanged pattern and the composer
                // is skipping, so the group's previous output is kept and the header is not called
                // again.
                composer.skipToGroupEnd()
            } else {
                // The trace section opens only while tracing is active, and the matching end call
                // at the bottom of this branch closes it.
                if (isTraceInProgress()) traceEventStart(-1401722778, changed,
                -1, 
                    "com.alveno.portal.feature.uss.documentcard.signing.ComposableSingletons\$SigningConfirmationBottomSheetKt.lambda-1.<anonymous> (SigningConfirmationBottomSheet.kt:104)")
                SigningConfirmationBottomSheetHeader(
                    composer,
                    0
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        }
        // End of [composable SigningConfirmationBottomSheetKt.lambda-1]


        lateinit var lambda2: Function2<Composer, Int, Any?>

        init {
            // Assigned in init rather than at its declaration, hence lateinit; the init block runs
            // when the object is set up, so the property is set before any outside read.
            lambda2 = composableLambdaInstance(-1681813258, false) { composer: Composer, changed: Int ->
                if ((changed and 0x000B) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) traceEventStart(
                        -1681813258,
                        changed,
                        -1,
                        "com.alveno.portal.feature.uss.documentcard.signing.ComposableSingletons\$SigningConfirmationBottomSheetKt.lambda-2.<anonymous> (SigningConfirmationBottomSheet.kt:231)"
                    )
                    // Renders the confirmation sheet already open, with the SMS method, a fixed
                    // message text and empty callbacks, so closing, submitting or dismissing the
                    // snackbar does nothing.
                    SigningConfirmationBottomSheet(
                        openBottomSheet = true,
                        selectedSigningMethod = DocumentSigningMethod.SMS,
                        signingInitializationText = "вам відправлено смс",
                        onClose = {},
                        onSubmit = {},
                        onSnackBarClosed = {},
                        composer,
                        224694
                    )
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
        }
    }

    internal object SigningMethodBottomSheetKt {
        // Start of [composable SigningMethodBottomSheetKt.lambda-1]
        internal var lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(1356611347,
            false) { composer: Composer, changed: Int ->
            if ((changed and 0x000B) == 0x0002 && composer.skipping) {
                // Uses the same skip rule as the confirmation sheet's lambdas, so an unchanged,
                // skipping composer keeps the previous header output.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) traceEventStart(1356611347, changed, -1,
                    "com.alveno.portal.feature.uss.documentcard.signing.ComposableSingletons\$SigningMethodBottomSheetKt.lambda-1.<anonymous> (SigningMethodBottomSheet.kt:82)")
                SigningMethodBottomSheetHeader(
                    composer,
                    0
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        }
        // End of [composable SigningMethodBottomSheetKt.lambda-1]


        lateinit var lambda2: Function2<Composer, Int, Any?>
        init {
            // Follows the same lateinit pattern as the confirmation sheet's second lambda.
            lambda2 = composableLambdaInstance(-480853188, false)
            { composer: Composer, changed: Int ->
                if ((changed and 0x000B) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) traceEventStart(-480853188, changed,
                    -1, "com.alveno.portal.feature.uss.documentcard.signing.ComposableSingletons\$SigningMethodBottomSheetKt.lambda-2.<anonymous> (SigningMethodBottomSheet.kt:126)")
                    // Shows the method sheet open with SMS preselected, and both the close and
                    // confirm callbacks do nothing.
                    SigningMethodBottomSheet(
                        openBottomSheet = true,
                        selectedSigningMethod = DocumentSigningMethod.SMS,
                        onClose =  {  },
                        onConfirm =  {  },
                        composer,
                        3510
                    )
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
        }
    }
}

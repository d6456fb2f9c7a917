/*
 * Filters text the user types on the document-signing screen and writes it into the view model's
 * shared state, where a non-zero kind guards the one-time code and zero stores the refusal reason.
 */
package com.alveno.portal.feature.signdoc.ui

import kotlin.text.Regex

// kind 0 handles the refuse text input, any other kind handles the OTP input.
internal class DocsListInputHandler(
    private val viewModel: DocsListViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val text = p1 as String
                viewModel.mutableState.update {
                    it.copy(
                        refuseText = text,
                        isSendRefuseButtonEnabled = text.isNotBlank(),
                    )
                }
            }
            else -> {
                val otp = p1 as String
                // Input over six characters or with any non-digit is dropped, so the state keeps
                // its last valid code; "12a" is ignored, while "123" is stored with signing still
                // disabled.
                if (otp.length <= 6 && Regex("\\d*").matches(otp)) {
                    viewModel.mutableState.update {
                        it.copy(
                            otp = otp,
                            isSignButtonEnabled = otp.length == 6,
                        )
                    }
                }
            }
        }
    }
}

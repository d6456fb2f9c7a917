/*
 * Draws one signer card for a list item and chooses the card's position type from where that
 * signer sits in signers.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.liveevent.DocumentSignerUIModel

class SignerItemContent(
    private val items: List<Any?>,
    private val signers: List<DocumentSignerUIModel>
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the item at index is not a DocumentSignerUIModel.
        val immutableSigner = items[index] as DocumentSignerUIModel
        // indexOf matches by equals and returns the first match, or -1 if the signer is absent.
        val signerIndex = signers.indexOf(immutableSigner)
        SignerCard(
            signer = immutableSigner,
            signerCardPositionType = when {
                // A lone signer is ONE; with three signers, indexes 0, 1 and 2 give FIRST, MIDDLE
                // and LAST.
                signers.size == 1 -> SignerCardPositionType.ONE
                signerIndex == 0 -> SignerCardPositionType.FIRST
                signerIndex == signers.size - 1 -> SignerCardPositionType.LAST
                else -> SignerCardPositionType.MIDDLE
            }
        )
    }
}

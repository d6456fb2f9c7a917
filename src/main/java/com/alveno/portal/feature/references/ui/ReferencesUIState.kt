/*
 * Holds the snapshot that the references screen renders: loader flags, nullable popup and error
 * message resource ids, and the paged references flow.
 */
package com.alveno.portal.feature.references.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class ReferencesUIState(
    val showLoader: Boolean,
    val showReferencesPullToRefreshLoader: Boolean,
    val successPopupTextResId: Int?,
    val warningPopupTextResId: Int?,
    val references: Flow<PagingData<ReferenceUIModel>>,
    val fatalErrorMessageResId: Int?,
    val nonfatalErrorMessageResId: Int?
) {

    /**
     * The references field prints the Flow object itself, never any loaded items.
     */
    override fun toString(): String {
        return "ReferencesUIState(showLoader=" + this.showLoader + ", showReferencesPullToRefreshLoader=" + this.showReferencesPullToRefreshLoader + ", successPopupTextResId=" + this.successPopupTextResId + ", warningPopupTextResId=" + this.warningPopupTextResId + ", references=" + this.references + ", fatalErrorMessageResId=" + this.fatalErrorMessageResId + ", nonfatalErrorMessageResId=" + this.nonfatalErrorMessageResId + ")"
    }
}

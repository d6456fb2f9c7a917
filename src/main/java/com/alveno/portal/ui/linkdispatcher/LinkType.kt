/*
 * Lists the kinds of link the dispatcher screens handle. Each constant carries resource ids for
 * its image, title, optional description, missing-auth text and close-button label, plus flags for
 * the top bar and the curved arrow. Parcelable is implemented by hand: only the constant's name is
 * written, and it is read back through valueOf.
 */
package com.alveno.portal.ui.linkdispatcher

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alveno.portal.R
import com.alveno.portal.feature.signdoc.StringResIds

/**
 * The defaults give a top bar, the default image, no description and a curved arrow, and only
 * Error500 overrides them.
 */
enum class LinkType(
    val showTopBar: Boolean = true,
    @DrawableRes val imageResId: Int = R.drawable.defaultImage,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int? = null,
    @StringRes val missingAuthTextResId: Int,
    @StringRes val closeErrorScreenButtonTitleResId: Int,
    val showCurvedArrow: Boolean = true
) : Parcelable {

    SignDoc(
        titleResId = StringResIds.signDocTitle,
        missingAuthTextResId = StringResIds.signDocMissingAuthText,
        closeErrorScreenButtonTitleResId = StringResIds.signDocCloseButton
    ),

    OpenVacation(
        titleResId = R.string.vacationTitle,
        missingAuthTextResId = R.string.vacationMissingAuthText,
        closeErrorScreenButtonTitleResId = R.string.closeButton
    ),

    OpenInsuranceClaim(
        titleResId = R.string.insuranceClaimTitle,
        missingAuthTextResId = R.string.missingAuthText,
        closeErrorScreenButtonTitleResId = R.string.closeButton
    ),

    OpenDocument(
        titleResId = R.string.ussAlias,
        missingAuthTextResId = R.string.missingAuthText,
        closeErrorScreenButtonTitleResId = R.string.closeButton
    ),

    OpenScreen(
        titleResId = R.string.ussAlias,
        missingAuthTextResId = R.string.missingAuthText,
        closeErrorScreenButtonTitleResId = R.string.closeButton
    ),

    /** A reference request that is gone (declared nowhere in the first commit; written from its caller, the request's details). */
    OpenReference(
        titleResId = R.string.references_page_title,
        missingAuthTextResId = R.string.missingAuthText,
        closeErrorScreenButtonTitleResId = R.string.closeButton
    ),

    /**
     * Error500 also reuses its description as the missing-auth text.
     */
    Error500(
        showTopBar = false,
        imageResId = R.drawable.errorImage,
        titleResId = R.string.errorTitle,
        descriptionResId = R.string.errorDescription,
        missingAuthTextResId = R.string.errorDescription,
        closeErrorScreenButtonTitleResId = R.string.closeButton,
        showCurvedArrow = false
    );

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, so parcels are unaffected if the constants are reordered. Renaming
     * a constant, however, makes valueOf throw IllegalArgumentException for a parcel that carries
     * the old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LinkType> {
        /**
         * The !! on readString throws if the parcel holds null at this position.
         */
        override fun createFromParcel(parcel: Parcel): LinkType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<LinkType?> = arrayOfNulls(size)
    }
}

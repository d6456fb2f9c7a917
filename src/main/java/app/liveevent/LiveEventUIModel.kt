/*
 * Carries a live event URL plus nullable event and embed IDs as a Parcelable value.
 */
package app.liveevent

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveEventUIModel(
    val url: Uri,
    val eventId: String?,
    val embedId: String?
) : Parcelable

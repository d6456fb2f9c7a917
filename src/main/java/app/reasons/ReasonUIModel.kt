package app.reasons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Declared nowhere: one reason a scanned device offers for a request, written from its callers (QrReasonsArgs, the reasons screen). */
@Parcelize
data class ReasonUIModel(val title: String) : Parcelable

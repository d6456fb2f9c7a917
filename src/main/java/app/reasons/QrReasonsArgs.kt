package app.reasons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Declared nowhere: the scanned device and its reasons, handed to ItRequestChooseFragment as "qrReasons" (QrScanFragment, QrReasonsViewModel). */
@Parcelize
data class QrReasonsArgs(val title: String, val location: String, val reasons: List<ReasonUIModel>) : Parcelable

/*
 * Declared nowhere: R8's bag name for the mapper QrScanFragment calls (member E), written from its caller:
 * the reasons a scanned code gave, as the parcelable arguments of the reasons screen.
 */
package androidx.datastore.preferences.protobuf

import app.itservice.model.Reason
import app.itservice.model.Reasons
import app.reasons.QrReasonsArgs
import app.reasons.ReasonUIModel

object D0_2 {
    @JvmStatic
    fun E(reasons: Reasons): QrReasonsArgs =
        QrReasonsArgs(reasons.title, reasons.location, reasons.items.map { ReasonUIModel((it as Reason).title) })
}

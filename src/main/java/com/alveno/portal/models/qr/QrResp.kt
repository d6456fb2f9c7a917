package com.alveno.portal.models.qr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A scanned QR code's request data handed to the request form ("qr_data"): its title and the choices it offers.
 * Declared nowhere; written from its caller (ItRequestFragment).
 */
@Parcelize
class QrResp(val title: String?, val infoList: MutableList<Choice>) : Parcelable {
    @Parcelize
    class Choice(val name: String?) : Parcelable
}

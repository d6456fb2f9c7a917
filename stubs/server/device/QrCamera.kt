// Stand-in for the device's camera under the QR scanner (me.dm7 ZXingScannerView): Robolectric has
// no camera frames to decode, so a test hands the decoded text in. As the scanner view does after
// decoding a frame, the handler is taken off the view (the preview stops) and given the result.
package device

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

object QrCamera {
    /** Returns false when no handler waits, i.e. the scanner is not scanning. */
    fun scan(view: ZXingScannerView, text: String): Boolean {
        val field = ZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }
        val handler = field.get(view) as ZXingScannerView.ResultHandler? ?: return false
        field.set(view, null)
        view.stopCameraPreview()
        handler.handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        return true
    }
}

// Stand-in for the device's camera app (MediaStore.ACTION_IMAGE_CAPTURE) under the document creator:
// Robolectric has no camera, so this registers a camera app for the capture intent and, when the app
// has asked it for a photo, writes a picture into the file the app named (EXTRA_OUTPUT) and answers
// RESULT_OK, as a camera app does.
package device

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object DocCamera {
    private val camera = ComponentName("com.example.camera", "com.example.camera.CaptureActivity")

    fun install() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(camera)
        pm.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** Takes the photo [activity] asked for (a [width]x[height] page); false when it asked for none. */
    fun shoot(activity: Activity, width: Int, height: Int): Boolean {
        val shadow = shadowOf(activity)
        val request = shadow.nextStartedActivityForResult ?: return false
        if (request.intent.action != MediaStore.ACTION_IMAGE_CAPTURE) return false
        @Suppress("DEPRECATION") val uri = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The file behind the app's FileProvider URI (res/xml/file_paths: "external" is the app's external files
        // folder); Robolectric's content resolver can't open a provider's file descriptor for writing.
        val file = java.io.File(activity.getExternalFilesDir(null), uri.path!!.removePrefix("/external/"))
        file.outputStream().use {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFF5F5F5.toInt()) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent())
        return true
    }
}

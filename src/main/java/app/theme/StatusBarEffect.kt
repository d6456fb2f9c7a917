/*
 * The app theme's side effect (AppTheme.ApplyTheme): paints the status bar of the activity that
 * hosts the theme's view. Moved out of androidx.room.z (its case 23).
 */
package app.theme

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.toArgb

class StatusBarEffect(@JvmField val b: Any?) : Function0<Any?> {
  override fun invoke(): Any? {
    var window: Window? = null
    val context = (b as View).context
    // Only a direct Activity context gives a window; for any other context the status bar
    // colour is left unchanged.
    val activity: Activity? = if (context is Activity) context else null
    if (activity != null) {
      window = activity.window
    }
    if (window != null) {
      window.statusBarColor =
          androidx.compose.ui.graphics.Color.Black.toArgb()
    }
    return Unit
  }
}

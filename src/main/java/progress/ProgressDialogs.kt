package progress

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.alveno.portal.R

/** Builds the blocking progress dialog (the loading spinner layout). */
object ProgressDialogs {
    @JvmStatic
    fun create(context: Context): AlertDialog =
        AlertDialog.Builder(context).setView(R.layout.custom_dialog_load).create()
}

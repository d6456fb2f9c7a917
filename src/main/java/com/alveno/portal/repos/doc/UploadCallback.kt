/*
 * Turns the Retrofit response to a document request into updates on the SendingDocActivity reached
 * through the listener. kind selects the handling: 0 fills the attachment list from the body, and
 * any other value treats the response as an upload result. A successful upload returns the user to
 * MainActivity, and a failed one shows the error body in a dialog. Network failures and unusable
 * responses are passed to the listener's g().
 */
package com.alveno.portal.repos.doc

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.runtime.r
import com.alveno.portal.R
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.activity.doc.SendingDocActivity
import app.dialog.MessageDialogFragment
import listeners.OnFinishedListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * kind is 0 for attachment-list responses. Every other value, including the 1 used by
 * DocRepository, is handled as an upload.
 */
class UploadCallback(private val listener: OnFinishedListener, private val kind: Int) : Callback<List<Any>> {
    /**
     * Retrofit calls this when no response arrived, such as on a network error or an exception
     * while building or parsing the call.
     */
    override fun onFailure(call: Call<List<Any>>, t: Throwable) {
        (listener as r).g()
    }

    override fun onResponse(call: Call<List<Any>>, response: Response<List<Any>>) {
        when (kind) {
            // Only a successful response with a non-null body returns early at the return below.
            // An unsuccessful response or a null body falls through to g().
            0 -> {
                if (response.isSuccessful) {
                    val list = response.body()
                    if (list != null) {

                        val activity = (listener as r).d as SendingDocActivity
                        activity.setUploadState(false)
                        // For an empty list, the upload state is still cleared, but the list stays
                        // hidden and the adapter is left unchanged.
                        if (!list.isEmpty()) {
                            activity.setListVisible(true)

                            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            try {
                                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                            } catch (e: NullPointerException) {
                                // no focused view, keyboard is not shown
                            }

                            val items = activity.attachmentAdapter.items
                            // Clearing before adding replaces the old attachments instead of
                            // appending to them, and notifyDataSetChanged redraws every row.
                            items!!.clear()
                            items!!.addAll(list)
                            activity.attachmentAdapter.notifyDataSetChanged()
                        }
                        return
                    }
                }
                (listener as r).g()
            }
            else -> if (response.isSuccessful && response.body() != null) {
                // The cast is to a nullable type, so a null activity skips all screen updates.
                val activity = (listener as r).d as SendingDocActivity?
                if (activity != null) {
                    activity.progressDialog!!.dismiss()
                    activity.setUploadState(false)

                    val intent = Intent(activity, MainActivity::class.java)
                    // CLEAR_TOP removes the activities above an existing MainActivity, and
                    // finish() then closes this screen, so back navigation does not return to the
                    // sending form.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    activity.finish()

                    Toast.makeText(activity, R.string.success_document_sent, Toast.LENGTH_LONG).show()
                }
            } else try {
                // A readable error body is shown in a dialog, an unreadable one as the request error.
                // Without one, nothing is shown.
                val error = response.errorBody()
                if (error != null) {
                    // string() reads the body stream and can throw IOException, which the catch
                    // below handles.
                    val message = error.string()
                    val activity = (listener as r).d as SendingDocActivity?
                    if (activity != null) {
                        activity.progressDialog!!.dismiss()
                        activity.setUploadState(false)
                        activity.setUploadState(false)
                        MessageDialogFragment(message, activity, 1)
                                .show(activity.supportFragmentManager, "fragmentDialog")
                    }
                }
            } catch (e: IOException) {
                // error body could not be read: the screen leaves its loading state and says so
                (listener as r).g()
            }
        }
    }
}

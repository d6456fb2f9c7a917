package app.feedback.ui

import android.view.View
import app.dialog.MessageDialogFragment
import com.alveno.portal.R
import security.prefs.EncryptedPreferenceStore

/**
 * ReferenceDetailFragment's send button, moved here from the R8 bag ClickDispatcher (its kind 8): a mark below 3 needs
 * a comment; then the user's desk record is asked for (MOBPERSON), whose answer sends the request.
 */
class ReferenceSendClickListener(val target: ReferenceDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
                val fragment = target
                fragment.activity?.let {
                    // A rating below 3 requires a comment
                    var validationFailed = false
                    // Any parameter rated below 3 makes a comment required. The loop stops at the
                    // first low rating when the comment is empty. paramValue must be numeric, or
                    // toInt() throws NumberFormatException.
                    for (param in fragment.reference.paramList) {
                        if (param.paramValue.toInt() < 3) {
                            if (fragment.commentInput.text.toString().isEmpty()) {
                                validationFailed = true
                                break
                            }
                        }
                    }
                    if (validationFailed) {
                        val dialog = MessageDialogFragment(
                            fragment.getString(R.string.comment_alert),
                            fragment.context,
                            1,
                        )
                        dialog.show(fragment.requireActivity().supportFragmentManager, "fragmentDialog")
                    } else {
                        fragment.loader.show()
                        val params = HashMap<String, String>()
                        // The login filter is built from the stored user email. The response is
                        // handled by ReferencePersonCallback (CallbackDispatcher's kind 13).
                        val userEmail = (fragment.settings as EncryptedPreferenceStore).getUserEmailDomain()
                        params["ItsmUrl"] = "maxrest/rest/os/MOBPERSON/?loginid=~eq~$userEmail"
                        params["XsltFileNameResponse"] = "DefaultInfo"
                        fragment.apiService.loadItStringJson(params).enqueue(
                            ReferencePersonCallback(fragment),
                        )
                    }
                }
    }
}

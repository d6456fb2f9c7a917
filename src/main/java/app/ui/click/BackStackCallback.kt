package app.ui.click

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.alveno.portal.ui.activity.MainActivity

/**
 * R8's merged callback class, declared nowhere; written from its built caller (ProfileFragmentHandler):
 * kind 25 is the main screen's listener for the settings screen's result, where "showUnauthorizedUI"
 * sends the user to sign in again, as the main screen's navigateToLogin does.
 */
class BackStackCallback(private val host: Any, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (kind == 25 && result.getBoolean("showUnauthorizedUI")) (host as MainActivity).openDestinationActivity()
    }
}

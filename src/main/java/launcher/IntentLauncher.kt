package launcher

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.alveno.portal.R

import app.dispatch.UriUtils

import app.ui.logActivityNotFound

object IntentLauncher {

    /**
     * All screens are addressed by the openactivity scheme; the path selects the target.
     */
    val mainUri : Uri = Uri.parse("openactivity://app.example/main")
    val linkDispatcherUri : Uri = Uri.parse("openactivity://app.example/linkDispatcher")
    val streamingUri : Uri = Uri.parse("openactivity://app.example/streaming")
    val podcastUri : Uri = Uri.parse("openactivity://app.example/podcast")
    val authUri : Uri = Uri.parse("openactivity://app.example/auth")

    /**
     * Open activity of portal app.
     * @param owner activity that should call this function.
     * @param loadSettings value passed as the "loadSettings" extra
     * @param showOnTokenExpired true if we need to show 'Token expired' dialog
     * @param openUss true to add the "openUss" extra
     * @param from intent whose extras and data are copied into the new one
     */
    fun openActivity(
        owner: Activity,
        loadSettings: Boolean,
        showOnTokenExpired: Boolean = false,
        openUss: Boolean = false,
        from: Intent? = null
    ) {
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with NEW_TASK, so the new main
        // screen becomes the root of a fresh task and the owner's task is finished.
        val intent = Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", mainUri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Extras from the source intent are copied first, so the explicit extras written below
        // override any keys of the same name.
        from?.let {
            intent.putExtras(it)
            // The data Uri is carried as a String extra because this intent's own data is always
            // mainUri; a source without data gives a null "data" extra.
            intent.putExtra("data", it.data?.toString())
        }
        // The "openUss" extra is added only when true, so a receiver sees it as absent rather than
        // false otherwise.
        if (openUss) {
            intent.putExtra("openUss", true)
        }
        intent.putExtra("loadSettings", loadSettings)
        intent.putExtra("showExpiredTokenDialog", showOnTokenExpired)
        owner.startActivity(intent)
    }

    /**
     * Launch email client app.
     * @param fragment host activity
     * @param email e-mail address
     */
    fun sendEmail(fragment: FragmentActivity, email: String) {
        try {
            // The address is put into the mailto Uri unescaped, so characters that have meaning in
            // a Uri change how it is read.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logActivityNotFound(e, "Failed to open email app")
            Toast.makeText(
                fragment,
                fragment.getString(R.string.default_mail_app_not_installed, email),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Attempts to open a file from [fileUri]. In case of failure, shows a [Toast] message.
     *
     * @param fragment host activity
     * @param fileUri the [Uri] of the file that needs to be open
     */
    fun openFile(fragment: FragmentActivity, fileUri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(fileUri, UriUtils.getMimeType(fileUri))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logActivityNotFound(e, "Failed to open file")
            Toast.makeText(
                fragment,
                fragment.getString(R.string.install_file_manager_app),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Launch an app that can view the given link.
     * @param fragment host activity
     * @param link link to open
     */
    fun openLink(fragment: FragmentActivity, link: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, link)
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logActivityNotFound(e, "Failed to open link $link")
            Toast.makeText(
                fragment,
                fragment.getString(R.string.default_browser_app_not_installed, link),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Launch a phone application to open a phone number.
     * @param fragment host activity
     * @param number phone number
     */
    fun dialPhone(fragment: FragmentActivity, number: String) {
        try {
            // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
            // needed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logActivityNotFound(e, "Failed to open phone app")
            Toast.makeText(
                fragment,
                fragment.getString(R.string.phone_app_not_installed, number),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Attempts to share a file from [fileUri]. In case of failure, shows a [Toast] message.
     *
     * @param fragment host activity
     * @param fileUri the [Uri] of the file that needs to be shared
     */
    fun shareFile(fragment: FragmentActivity, fileUri: Uri) {
        try {
            // The file goes in EXTRA_STREAM rather than as data, so the MIME type is set with
            // setType alone.
            val intent = Intent(Intent.ACTION_SEND)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra(Intent.EXTRA_STREAM, fileUri)
                .setType(UriUtils.getMimeType(fileUri))
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logActivityNotFound(e, "Failed to send file")
            Toast.makeText(
                fragment,
                fragment.getString(R.string.app_not_installed_for_sending),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Launch a maps application at the given address (InsuranceActionHandler's address contacts).
     * Nothing declared it; written from its caller.
     */
    fun openMap(fragment: FragmentActivity, address: String) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
        } catch (e: ActivityNotFoundException) {
            logActivityNotFound(e, "Failed to open map app")
            Toast.makeText(fragment, fragment.getString(R.string.map_app_not_installed, address), Toast.LENGTH_SHORT).show()
        }
    }
}

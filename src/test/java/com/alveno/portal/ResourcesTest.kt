/*
 * Checks, under Robolectric, that the app's resources resolve as its code expects: the splash
 * layout's version view, layouts and views reached by raw numeric ids, and the reason dialog
 * handing its typed text back to a target fragment. Each check inflates or shows its views against
 * a context or activity themed with Theme_Portal, so attributes the layouts take from the theme
 * resolve.
 */
package com.alveno.portal

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.dialog.MessageDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A bare Application is configured, so the app's own Application class and its start-up work do
 * not run for these resource checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    /**
     * Wrapping the application context in Theme_Portal lets layouts that read theme attributes
     * inflate; the tests below inflate through this context.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_Portal)

    @Test
    fun splashLayoutInflatesWithTheVersionViewTheActivityLooksUp() {
        // Inflated with no parent, so the root's layout params are not applied; only the view tree
        // is checked.
        val root = LayoutInflater.from(context).inflate(R.layout.activity_splash, null)
        val version = root.findViewById<View>(R.id.version)
        assertTrue(version is TextView)
        (version as TextView).text = context.getString(R.string.version, "2.7")
        // The version string takes the number as a format argument, so the check asks only that
        // the text contains it, whatever words surround it.
        assertTrue(version.text.contains("2.7"))
    }

    @Test
    fun numericIdsInTheCodeReachTheirResources() {
        // DataBinderMapperImpl's layout 2131558650 with the tag and the include buttons its case 30 checks
        val tab = LayoutInflater.from(context).inflate(2131558650, null)
        // Data binding tags a generated layout's root with its layout name, so a matching tag
        // shows the number inflated that layout.
        assertEquals("layout/redesign_fragment_tab_0", tab.tag)
        // The !! fails the test at once if the id is missing from the tree, before the type is
        // checked.
        val firstInclude = tab.findViewById<View>(2131362667)!!
        assertTrue(firstInclude is ConstraintLayout)
        assertTrue(firstInclude.findViewById<View>(2131361942) is Button)
        // The button is searched only inside the second include, so a view with the same id
        // elsewhere in the tab would not satisfy it.
        assertTrue(tab.findViewById<View>(2131362668)!!.findViewById<View>(2131361966) is Button)
        // a library id the code writes as a number (the binding tag key) and a feature module string
        assertEquals("dataBinding", context.resources.getResourceEntryName(2131362053))
        // getString throws if the id is absent, so reaching this assertion already shows the
        // string exists.
        assertNotNull(context.getString(2132017405))
        assertEquals("feature_string", context.resources.getResourceTypeName(2132017405))
    }

    @Test
    fun reasonDialogShowsItsLayoutAndHandsTheTypedReasonToItsTarget() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup creates the activity, so the activity and the dialog it
        // hosts use Theme_Portal.
        controller.get().setTheme(R.style.Theme_Portal)
        val activity = controller.setup().get()
        val target = ReasonTarget()
        // commitNow attaches the target synchronously, so it is already in the fragment manager
        // when the dialog names it.
        activity.supportFragmentManager.beginTransaction().add(target, "target").commitNow()
        val dialog = MessageDialogFragment("Причина відсутності", "Надіслати", 0)
        @Suppress("DEPRECATION")
        dialog.setTargetFragment(target, 7)
        // showNow runs the transaction at once, so dialog.dialog is not null on the next line.
        dialog.showNow(activity.supportFragmentManager, "reason")
        val alert = dialog.dialog as AlertDialog
        alert.findViewById<EditText>(R.id.message)!!.setText("Хворію")
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs whatever the click posted, so the target holds the reason
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Хворію", target.reason)
    }

    /**
     * Keeps only the string extra of the result; request and result codes are ignored, and a null
     * Intent leaves reason null.
     */
    class ReasonTarget : Fragment() {
        var reason: String? = null

        @Deprecated("the dialog answers through it")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            reason = data?.getStringExtra("com.alveno.portal.string")
        }
    }
}

package com.alveno.portal

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_Portal)

    @Test
    fun splashLayoutInflatesWithTheVersionViewTheActivityLooksUp() {
        val root = LayoutInflater.from(context).inflate(R.layout.activity_splash, null)
        val version = root.findViewById<View>(R.id.version)
        assertTrue(version is TextView)
        (version as TextView).text = context.getString(R.string.version, "2.7")
        assertTrue(version.text.contains("2.7"))
    }

    @Test
    fun numericIdsInTheCodeReachTheirResources() {
        // DataBinderMapperImpl's layout 2131558650 with the tag and the include buttons its case 30 checks
        val tab = LayoutInflater.from(context).inflate(2131558650, null)
        assertEquals("layout/redesign_fragment_tab_0", tab.tag)
        val firstInclude = tab.findViewById<View>(2131362667)!!
        assertTrue(firstInclude is ConstraintLayout)
        assertTrue(firstInclude.findViewById<View>(2131361942) is Button)
        assertTrue(tab.findViewById<View>(2131362668)!!.findViewById<View>(2131361966) is Button)
        // a library id the code writes as a number (the binding tag key) and a feature module string
        assertEquals("dataBinding", context.resources.getResourceEntryName(2131362053))
        assertNotNull(context.getString(2132017405))
        assertEquals("feature_string", context.resources.getResourceTypeName(2132017405))
    }
}

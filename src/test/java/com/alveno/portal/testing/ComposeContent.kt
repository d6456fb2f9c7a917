/*
 * Shows a composable in a plain ComponentActivity under Robolectric, for Compose UI tests made with
 * createEmptyComposeRule(). The app manifest doesn't declare ComponentActivity, so it is added to
 * Robolectric's package manager first.
 */
package com.alveno.portal.testing

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

fun showContent(content: @Composable () -> Unit): ActivityScenario<ComponentActivity> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    return ActivityScenario.launch(ComponentActivity::class.java).onActivity { it.setContent(content = content) }
}

/**
 * Shows content as [showContent] does and closes the activities when the test ends: an activity
 * left open keeps Compose from getting idle in the tests that run after it in the same JVM.
 */
class ContentRule : ExternalResource() {
    private val shown = mutableListOf<ActivityScenario<ComponentActivity>>()

    fun show(content: @Composable () -> Unit): ActivityScenario<ComponentActivity> = showContent(content).also { shown += it }

    override fun after() {
        shown.forEach { it.close() }
        shown.clear()
    }
}

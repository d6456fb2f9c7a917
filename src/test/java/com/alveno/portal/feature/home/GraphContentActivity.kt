package com.alveno.portal.feature.home

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Shadows.shadowOf

/**
 * A screen host built like the app's activities (StreamingBaseActivity, MainActivityBase): its
 * component comes from the app's graph, so hiltViewModel()/viewModel() inside the content get the
 * graph's view models, as in the main activity. The app manifest does not declare it.
 */
class GraphContentActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val component by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = component.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    companion object {
        /** Shows [content] in a new host; close the scenario at the end of the test. */
        fun show(content: @Composable () -> Unit): ActivityScenario<GraphContentActivity> {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, GraphContentActivity::class.java))
            return ActivityScenario.launch(GraphContentActivity::class.java).onActivity { it.setContent(content = content) }
        }
    }
}

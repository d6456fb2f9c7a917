/*
 * Each activity gets its own instance, built by the nested Builder from the app-wide service
 * graph, the retained state registry and the activity itself. The injector methods copy values
 * from the graph's providers into activity fields, and most of them have nothing to set. The
 * view-model entry points join a key map from LifecycleStateHolder with the registry's view-model
 * builder. Fragment components are built over the same graph, with this component passed along.
 */
package di

import android.app.Activity
import androidx.fragment.app.Fragment
import app.di2.ApplicationComponentHolder
import app.di2.SavedStateRegistry
import app.di2.ServiceGraph
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import app.di2.LifecycleStateHolder
import app.analytics.AppLogger
import app.preferences.UserPreferences
import app.usecase.IsUserAuthorisedUseCase
import com.alveno.portal.ui.activity.SplashActivity
import com.alveno.portal.ui.activity.SplashActivityInjector
import com.alveno.portal.feature.auth.ui.AuthActivity
import com.alveno.portal.feature.auth.ui.AuthActivityInjector
import com.alveno.portal.feature.podcast.PodcastActivity
import com.alveno.portal.feature.podcast.PodcastInjector
import com.alveno.portal.feature.streaming.StreamingActivity
import com.alveno.portal.feature.streaming.StreamingActivityInjector
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.activity.MainActivityInjector
import com.alveno.portal.ui.linkdispatcher.LinkDispatcherActivity
import com.alveno.portal.ui.linkdispatcher.LinkDispatcherActivityInjector

/**
 * The activity component: one per activity instance. The activities' injectors (the generated
 * bases and the app's context listener) read the singleton graph from it; it gives the activity its
 * view-model factory and builds the components of the activity's fragments.
 */
class ApplicationComponent(
    @JvmField val graph: ServiceGraph,
    @JvmField val retained: SavedStateRegistry,
    @JvmField val activity: Activity,
) : ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, SplashActivityInjector,
    StreamingActivityInjector, PodcastInjector, AuthActivityInjector, MainActivityInjector,
    LinkDispatcherActivityInjector {

    /**
     * Pairs the view-model keys with a component builder taken from the retained registry rather
     * than from this component, the same source getViewModelComponentBuilder uses.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, retained.viewModelComponentBuilder())

    /**
     * Read from LifecycleStateHolder on each call, not stored on this instance.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> = LifecycleStateHolder.viewModelKeys()

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = retained.viewModelComponentBuilder()

    /** SplashActivity has no injected fields. */
    override fun injectSplashActivity(activity: SplashActivity) {}

    /**
     * Each field is filled from the graph's provider, and the casts require each provider to give
     * exactly these types.
     */
    override fun injectAuthActivity(authActivity: AuthActivity) {
        authActivity.userPreferences = graph.userPreferencesProvider.get() as UserPreferences
        authActivity.appLogger = graph.appLoggerProvider.get() as AppLogger
    }

    /**
     * Fragment components get the same service graph and this activity component, so a fragment
     * can reach what the activity side holds.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = ApplicationComponentHolder.Builder(graph, this)

    // The streaming and podcast activities have no injected fields: their view models come from the factory.
    override fun inject(activity: StreamingActivity) {}

    override fun injectPodcastActivity(activity: PodcastActivity) {}

    // The link dispatcher has no injected fields either.
    override fun injectActivity(linkDispatcherActivity: LinkDispatcherActivity) {}

    /**
     * Sets isUserAuthorized from the graph's provider each time an activity is injected.
     */
    override fun injectMainActivity(activity: MainActivity) {
        activity.isUserAuthorized = graph.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase
    }

    /**
     * Holds the graph and registry from the start; only the activity is supplied per build.
     */
    class Builder(private val graph: ServiceGraph, private val retained: SavedStateRegistry) : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        /**
         * checkNotNull throws IllegalStateException when activity() was not called first, so build
         * never yields a component without an activity.
         */
        override fun build(): ActivityComponent = ApplicationComponent(graph, retained, checkNotNull(activity))
    }
}

/*
 * Implements the activity-retained component over one shared ServiceGraph and the
 * SavedStateHandleHolder it is built with. Builder needs savedStateHandleHolder called before
 * build, and ViewModelBuilder needs savedStateHandle before build. Otherwise checkNotNull throws
 * IllegalStateException. Each activity and view-model builder gets the same graph plus this
 * instance, so components built from it share its state.
 */
package app.di2

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import androidx.lifecycle.SavedStateHandle
import android.app.Activity
import di.ApplicationComponent

/**
 * The activity-retained component: lives as long as an activity's view-model store, across
 * configuration changes, and builds the activity components and the view-model components
 * (LifecycleStateHolder) of that activity.
 */
class SavedStateRegistry(
    @JvmField val graph: ServiceGraph,
    @JvmField val savedStateHandleHolder: SavedStateHandleHolder,
) : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * Created once per instance, so every getActivityRetainedLifecycle call returns the same
     * object for as long as this component lives.
     */
    private val lifecycle: ActivityRetainedLifecycle =
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    /**
     * Each call makes a fresh builder over the shared graph and this retained component.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ApplicationComponent.Builder(graph, this)

    /** Builds the view-model component of one view model from its saved state. */
    fun viewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelBuilder(graph, this)

    class Builder(private val graph: ServiceGraph) : ActivityRetainedComponentBuilder {
        // Stays null until savedStateHandleHolder is called, and build throws
        // IllegalStateException in that case.
        private var holder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
            holder = savedStateHandleHolder
            // Returns itself so the setter can be chained straight into build.
            return this
        }

        override fun build(): ActivityRetainedComponent = SavedStateRegistry(graph, checkNotNull(holder))
    }

    class ViewModelBuilder(private val graph: ServiceGraph, private val retained: SavedStateRegistry) : ViewModelComponentBuilder {
        /**
         * Null until savedStateHandle is called, and build throws IllegalStateException without
         * it.
         */
        private var handle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
            this.handle = handle
            return this
        }

        /**
         * The lifecycle is not kept, and the builder returns itself so a chained build still
         * works.
         */
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        /**
         * The retained component is passed along, so every view-model component of this activity
         * shares it.
         */
        override fun build() = LifecycleStateHolder(graph, retained, checkNotNull(handle))
    }
}

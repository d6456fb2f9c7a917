package app.di2

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import com.alveno.portal.feature.auth.ui.AuthActivity

/**
 * What the application component is to Hilt's runtime: the singleton component that hands out the
 * activity-retained components (and through them the activity, fragment and view-model components).
 * Every entry point installed in the singleton component is implemented here, as Hilt's generated
 * component class does.
 */
abstract class BaseGraph : GeneratedComponent, SingletonComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, AuthActivity.AuthEntryPoint,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** Hilt's fragment getContext() fix flag: no module sets it, so the set is empty (the fix stays on). */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        SavedStateRegistry.Builder(this as ServiceGraph)

    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        injection.ServiceComponentImpl.Builder(this as ServiceGraph)
}

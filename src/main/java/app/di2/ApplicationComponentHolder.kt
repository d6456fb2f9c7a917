package app.di2

import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.internal.GeneratedComponent
import di.ApplicationComponent

/**
 * The fragment component: one per fragment instance. The fragments' injectors read the singleton
 * graph from it (under the three names they use for it); it gives the fragment its view-model
 * factory.
 */
class ApplicationComponentHolder(
    @JvmField val graph: ServiceGraph,
    @JvmField val activityComponent: ApplicationComponent,
    @JvmField val fragment: Fragment,
) : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
    com.alveno.portal.ui.fragment.FragmentMarkerC /* EditVacationFragment's injector: no fields to inject */,
    app.ui.srlist.PremisesMaintenanceFragment_GeneratedInjector, app.ui.srlist.AllSrRoomsFragment_GeneratedInjector,
    app.ui.srlist.ActiveSrRoomsFragment_GeneratedInjector, app.ui.srlist.ArchiveSrRoomsFragment_GeneratedInjector,
    app.itservice.AllSrEntryPoint, app.itservice.ActiveSrEntryPoint, app.itservice.ArchiveSrEntryPoint, app.itservice.ItServiceMarker /* ItServiceFragment's injector */, app.itservice.ItServiceComponent /* ItRequestFragment's injector */, app.feedback.ui.RateServicesComponent, app.feedback.ui.ReferenceDetailComponent /* the rating form's injectors */,
    com.alveno.portal.ui.fragment.schedule.ScheduleRoleEntryPoint /* ScheduleRoleFragment's injector: reads appLoggerProvider */,
    com.alveno.portal.ui.fragment.schedule.FragmentInjectorEntryPoint /* TabScheduleFragment's injector: no fields */,
    com.alveno.portal.ui.fragment.schedule.MonthScheduleEntryPoint /* MonthScheduleFragment's injector: no fields */,
    com.alveno.portal.ui.fragment.schedule.manager.ScheduleComponent /* the manager's day list's injector: no fields */,
    com.alveno.portal.ui.fragment.schedule.manager.FragmentInjector /* the manager's employee month's injector: no fields */,
    com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesRequestCallback /* the colleagues' month screen's injector: reads apiServiceProvider */,
    com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesCallback /* the colleagues' day list's injector: no fields */,
    com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesMarker /* the colleagues' month table's injector: no fields */,
    com.alveno.portal.ui.fragment.qr.QrScanFragmentEntryPoint /* QrScanFragment's injector: reads apiServiceProvider */,
    app.vacation.ComposableCalls, app.vacation.FragmentEntryPoint, app.vacation.VacationHistoryComponent, app.vacation.VacationLimitsComponent, app.vacation.PageSelectCollector, app.vacation.BlockingTimeCalculator /* the old vacations' injectors */,
    app.trips.ui.TripFragmentComponent /* BusinessTripFragment's injector: apiServiceProvider, appLoggerProvider */,
    app.trips.ui.BusinessTripFormComponent /* the trip form's injector (InjectableFragmentBase kind 1) */,
    app.trips.ui.TripEditComponent /* TripEditFragment's injector (InjectableFragmentBase kind 2) */,
    app.trips.ui.BusinessTripLocationComponent /* the hotel form's injector (InjectableFragmentBase kind 3) */,
    app.trips.ui.AdditionalServiceComponent, app.trips.ui.TicketEditComponent /* the service and ticket forms' injectors (kinds 0, 4) */ {
    @JvmField val serviceGraph: ServiceGraph = graph
    @JvmField val singletonComponent: ServiceGraph = graph

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.hiltInternalFactoryFactory

    class Builder(private val graph: ServiceGraph, private val activityComponent: ApplicationComponent) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        override fun build(): FragmentComponent = ApplicationComponentHolder(graph, activityComponent, checkNotNull(fragment))
    }
}

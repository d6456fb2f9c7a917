package injection

import android.app.Service
import app.analytics.AppLogger
import app.di2.ServiceGraph
import app.preferences.UserPreferences
import com.alveno.portal.domain.usecases.pushnotifications.SavePushToken
import com.alveno.portal.services.PortalMessagingService
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.internal.GeneratedComponent

/** What the services' Hilt bases (InjectingMessagingService) ask of their component. */
interface ServiceInjector {
    fun injectPortalMessagingService(service: PortalMessagingService)
}

/**
 * The service component: one per service instance, built from the singleton graph through
 * ServiceComponentManager; it sets the service's injected fields.
 */
class ServiceComponentImpl(
    @JvmField val graph: ServiceGraph,
    @JvmField val service: Service,
) : ServiceComponent, GeneratedComponent, ServiceInjector {

    override fun injectPortalMessagingService(service: PortalMessagingService) {
        val userPreferences = graph.userPreferences.get() as UserPreferences
        service.userPreferences = userPreferences
        service.savePushToken = SavePushToken(userPreferences, graph.appLoggerProvider.get() as AppLogger)
    }

    class Builder(private val graph: ServiceGraph) : ServiceComponentBuilder {
        private var service: Service? = null

        override fun service(service: Service): ServiceComponentBuilder {
            this.service = service
            return this
        }

        override fun build(): ServiceComponent = ServiceComponentImpl(graph, checkNotNull(service))
    }
}

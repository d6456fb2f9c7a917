package app.di2

import android.content.Context
import api.DocNewApiService
import app.analytics.AppLogger
import app.auth.dataStore
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.api.APIService
import com.alveno.portal.data.core.network.ApiModule
import com.google.firebase.analytics.FirebaseAnalytics
import app.preferences.UserPreferencesFactory
import app.preferences.UserPreferences
import app.usecase.IsUserAuthorisedUseCase
import app.usecase.UserPreferencesHolder
import app.usecase.UserPreferencesReader
import com.alveno.portal.data.core.auth.AuthTokenSource
import com.alveno.portal.data.core.auth.AzureClient
import com.alveno.portal.data.core.auth.AzureClientAuthAdapter
import com.alveno.portal.data.core.auth.DiiaIdAuthenticator

import dagger.internal.Provider
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import locale.GetCurrentLocaleUseCase
import locale.ResetLocaleForPreTiramisu
import locale.SetCurrentLocaleUseCase

/**
 * The singleton component's bindings, by id: what ServiceGraph's providers build. ServiceGraph
 * wraps the scoped ones in DoubleCheck (one instance for the graph's life) and hands out the others
 * through GraphBindings.e (a new instance on each get()). An id nothing here builds fails when its
 * provider is asked, as in Dagger's switching providers.
 */
internal class GraphBinding<T>(private val graph: ServiceGraph, private val id: Int) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = graph.binding(id) as T
}

/** The singleton component's switching provider, as ServiceGraph calls it. */
fun <T> SwitchingProvider(component: ServiceGraph, switchId: Int): Provider<T> = GraphBinding(component, switchId)

/** Unscoped bindings (ServiceGraph imports this as d_2). */
object GraphBindings {
    @JvmStatic
    fun e(graph: ServiceGraph, id: Int): Provider<Any> = GraphBinding(graph, id)
}

// Ids of the bindings that callers reach by name (ServiceGraph's named providers).
internal const val API_SERVICE = 2
internal const val DOC_API_SERVICE = 8
internal const val USER_PREFERENCES = 11
internal const val IS_USER_AUTHORISED = 12
internal const val GET_ACCESS_TOKEN = 13
internal const val IS_ACCESS_TOKEN_EXPIRED = 14
internal const val GET_VALID_ACCESS_TOKEN = 15
internal const val SET_CURRENT_LOCALE = 16
internal const val RESET_LOCALE = 19
internal const val APPLICATION_SCOPE = 70
internal const val APP_LOGGER = 71
internal const val AZURE_CLIENT = 74
internal const val AZURE_AUTH = 75
internal const val GET_CURRENT_LOCALE = 77
internal const val ID_GOV_UA_AUTH = 78

internal fun ServiceGraph.binding(id: Int): Any {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(contextFactory)
    return when (id) {
        API_SERVICE -> ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).create(APIService::class.java)
        DOC_API_SERVICE -> ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).create(DocNewApiService::class.java)
        USER_PREFERENCES -> UserPreferencesFactory.create(context, context.dataStore)
        APP_LOGGER -> AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), userPreferencesProvider))
        IS_USER_AUTHORISED -> IsUserAuthorisedUseCase(userPreferencesProvider.get() as UserPreferences, appLoggerProvider.get() as AppLogger)
        GET_ACCESS_TOKEN -> UserPreferencesReader(userPreferencesProvider.get() as UserPreferences)
        IS_ACCESS_TOKEN_EXPIRED -> UserPreferencesHolder(userPreferencesProvider.get() as UserPreferences)
        SET_CURRENT_LOCALE -> SetCurrentLocaleUseCase()
        RESET_LOCALE -> ResetLocaleForPreTiramisu(
            getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
            setCurrentLocaleUseCaseProvider.get() as SetCurrentLocaleUseCase,
        )
        APPLICATION_SCOPE -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
        AZURE_CLIENT -> AzureClient(
            context,
            applicationScopeProvider.get() as CoroutineScope,
            userPreferencesProvider.get() as UserPreferences,
            appLoggerProvider.get() as AppLogger,
        )
        AZURE_AUTH -> AzureClientAuthAdapter(binding74Provider.get() as AzureClient, getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase)
        GET_CURRENT_LOCALE -> GetCurrentLocaleUseCase()
        ID_GOV_UA_AUTH -> DiiaIdAuthenticator(binding74Provider.get() as AzureClient)
        else -> throw AssertionError(id)
    }
}

/** The client of the portal's APIs: the logging interceptor twice until the auth interceptor is in the graph. */
private fun httpClient() = ApiModule.createLoggingInterceptor().let { ApiModule.createDefaultHttpClient(it, it, 60) }


/*
 * Builds each object of the singleton graph from a numeric id. A GraphBinding is a Provider whose
 * get() calls ServiceGraph.binding with its id, and binding() switches on that id to construct the
 * object. Every dependency comes from another of ServiceGraph's providers, so building one object
 * can set off many more constructions. binding() stores nothing itself: every call constructs
 * anew, and any sharing depends on how ServiceGraph wraps the provider. The private helpers at the
 * end name the dependencies that several branches reuse.
 */
package app.di2

import android.content.Context
import api.DocNewApiService
import app.analytics.AppLogger
import app.auth.dataStore
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.api.APIService
import com.alveno.portal.data.core.network.ApiModule
import com.google.firebase.analytics.FirebaseAnalytics
import app.preferences.PreferencesHolder
import app.preferences.UserPreferencesFactory
import com.alveno.portal.data.core.usecases.SaveFileUseCase
import com.alveno.portal.feature.uss.data.api.UssApiService
import com.alveno.portal.data.signdoc.SignDocRepository
import com.alveno.portal.data.signdoc.remote.RemoteDataSource
import com.alveno.portal.data.signdoc.remote.SignDocApi
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.data.repository.remote.USSRemoteDataSource
import com.alveno.portal.feature.uss.domain.usecase.AcceptPolicyAgreement
import com.alveno.portal.feature.uss.domain.usecase.ConfirmSigning
import com.alveno.portal.feature.uss.domain.usecase.GetCompanies
import com.alveno.portal.feature.uss.domain.usecase.DownloadFile
import com.alveno.portal.feature.uss.domain.usecase.GetResponsiblePersons
import com.alveno.portal.feature.uss.domain.usecase.GetDocument
import com.alveno.portal.feature.uss.domain.usecase.GetDocumentsPaged
import com.alveno.portal.feature.uss.domain.usecase.GetFilterParams
import com.alveno.portal.feature.uss.domain.usecase.GetKeys
import com.alveno.portal.feature.uss.domain.usecase.InitSigning
import com.alveno.portal.feature.uss.domain.usecase.IsPolicyAgreementAccepted
import com.alveno.portal.feature.uss.domain.usecase.NotifySupport
import com.alveno.portal.feature.uss.domain.usecase.Reject
import com.alveno.portal.feature.uss.domain.usecase.SaveDocumentSigningMethod
import com.alveno.portal.feature.uss.domain.usecase.GetDocumentSigningMethod
import com.alveno.portal.feature.uss.ui.search.SearchFlagHolder
import signing.LocalDataSource
import app.preferences.UserPreferences
import app.usecase.IsUserAuthorisedUseCase
import app.usecase.IsAccessTokenExpiredUseCase
import app.usecase.GetAccessTokenUseCase
import com.alveno.portal.data.core.auth.AuthTokenSource
import com.alveno.portal.data.core.auth.AzureClient
import com.alveno.portal.data.core.auth.AzureClientAuthAdapter
import com.alveno.portal.data.core.auth.DiiaIdAuthenticator

import androidx.room.Room
import app.analytics.ClearUserIdUseCase
import app.usecase.ClearUserAuthDataUseCase
import cleanup.ClearAllServices
import com.alveno.portal.data.core.network.AuthInterceptor
import app.network.NoNetworkInterceptor
import com.alveno.portal.data.core.usecases.GetValidAccessToken
import com.alveno.portal.data.core.usecases.SignOut
import com.alveno.portal.data.settings.data.SettingsRepositoryImpl
import com.alveno.portal.data.settings.data.local.SettingsLocalDataSource
import com.alveno.portal.data.settings.data.local.db.SettingsDatabase
import com.alveno.portal.data.settings.data.remote.NotificationsApi
import com.alveno.portal.data.settings.data.remote.SettingsRemoteDataSource
import com.alveno.portal.data.settings.data.remote.UserInfoApi
import com.alveno.portal.data.streaming.data.local.db.ElsaniaDatabase
import com.alveno.portal.data.userinfo.UserDatabase
import com.alveno.portal.domain.usecases.pushnotifications.GetPushToken
import com.alveno.portal.domain.usecases.pushnotifications.SendRemovePush
import com.alveno.portal.feature.core.usecase.ClearAllDataImpl
import com.alveno.portal.feature.core.usecase.IsNetworkAvailableUseCase
import com.alveno.portal.feature.news.data.NewsDatabase
import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import com.alveno.portal.feature.news.data.repository.local.NewsLocalDataStoreImpl
import com.alveno.portal.feature.news.data.repository.remote.NewsRemoteDataStoreImpl
import com.alveno.portal.feature.news.domain.usecase.ClearAllNews
import newsapi.ImagesApiService
import newsapi.NewsApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import services.LoadServicesUseCase
import userinfo.ClearAllUserData
import vimeo.ClearAllPodcasts
import vimeo.ClearAllStreamings
import dagger.internal.Provider
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import locale.GetCurrentLocaleUseCase
import locale.ResetLocaleForPreTiramisu
import locale.SetCurrentLocaleUseCase
import com.alveno.portal.data.streaming.data.ElsaniaRepositoryImpl
import com.alveno.portal.data.streaming.data.remote.ElsaniaRemoteDataSource
import com.alveno.portal.data.streaming.data.remote.ProjectVideosApi
import com.alveno.portal.data.streaming.data.remote.StreamingApi
import data.repository.StreamingRepository
import com.alveno.portal.domain.usecases.pushnotifications.SavePushToken
import com.alveno.portal.domain.usecases.pushnotifications.SendPushTokenToServer
import permissions.IsPermissionGrantedUseCase
import app.analytics.SetUserIdUseCase
import app.usecase.IsUserLoggedInUseCase
import app.usecase.LoadDigitalCardDataUseCase
import app.usecase.LoadUserPersonalDataUseCase
import app.usecase.GetEditProfileUseCase
import app.usecase.GetClothingSizesUseCase
import app.usecase.GetShoeSizesUseCase
import app.usecase.GetHeightsUseCase
import app.usecase.GetPhotoUseCase
import app.usecase.UpdatePhotoUseCase
import app.usecase.DeletePhotoUseCase
import app.usecase.UpdateProfileUseCase
import appinfo.GetAppVersionNameUseCase
import auth.GetFAQUseCase
import auth.IsIdGovUAActiveUseCase
import com.alveno.portal.data.csi.data.CSIRepository
import com.alveno.portal.data.csi.data.remote.CSIRemoteDataSource
import com.alveno.portal.data.csi.data.remote.CsiApi
import com.alveno.portal.data.help.data.remote.AuthRemoteDataSource
import com.alveno.portal.data.help.data.remote.HelpService
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl
import com.alveno.portal.data.userinfo.repository.remote.UserRemoteDataSourceImpl
import local.CSILocalDataSource
import local.UserLocalDataSource
import userapi.ProfileApi
import app.vacations.api.VacationsApi
import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.data.insurance.data.InsuranceRepository
import com.alveno.portal.data.insurance.data.remote.InsuranceApi
import com.alveno.portal.data.insurance.data.remote.InsuranceRemoteDataSource
import com.alveno.portal.data.vacations.data.VacationsRepositoryImpl
import com.alveno.portal.data.vacations.data.remote.VacationsRemoteDataSource
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource
import com.alveno.portal.feature.itservice.domain.usecase.GetUserInfo
import com.alveno.portal.feature.itservice.domain.usecase.EvaluateRequest
import com.alveno.portal.feature.itservice.domain.usecase.GetRequest
import com.alveno.portal.feature.itservice.domain.usecase.GetRequestsListUseCase
import com.alveno.portal.feature.itservice.domain.usecase.GetTasksUseCase
import com.alveno.portal.feature.itservice.domain.usecase.SearchTasksUseCase
import com.alveno.portal.feature.itservice.domain.usecase.RevokeRequestUseCase
import com.alveno.portal.feature.itservice.domain.usecase.CreateRequest
import com.alveno.portal.feature.itservice.domain.usecase.GetTask
import com.alveno.portal.feature.itservice.domain.usecase.SetTaskStatus
import com.alveno.portal.feature.news.domain.usecase.GetFirstNews
import com.alveno.portal.feature.news.domain.usecase.GetNews
import com.alveno.portal.feature.news.domain.usecase.LoadNewsItem
import com.alveno.portal.feature.news.domain.usecase.LoadHtmlContent
import com.alveno.portal.feature.news.domain.usecase.LoadNews
import com.alveno.portal.feature.news.domain.usecase.LoadNewsImage
import com.alveno.portal.ui.fragment.schedule.data.ManagerEmployeesMonthSchedulesRepo
import com.alveno.portal.ui.fragment.schedule.data.UserInfoRepo
import itserviceapi.ITServiceApiService
import services.AvailableServicesUseCase
import services.FilterAvailableServicesUseCase

/**
 * The singleton component's bindings, by id: what ServiceGraph's providers build. ServiceGraph
 * wraps the scoped ones in DoubleCheck (one instance for the graph's life) and hands out the others
 * through GraphBindings.e (a new instance on each get()). An id nothing here builds fails when its
 * provider is asked, as in Dagger's switching providers.
 */
internal class GraphBinding<T>(private val graph: ServiceGraph, private val id: Int) : Provider<T> {
    /**
     * Because of erasure the cast is not checked here. A caller expecting the wrong type gets a
     * ClassCastException only where it uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = graph.binding(id) as T
}

/** The singleton component's switching provider, as ServiceGraph calls it. */
fun <T> SwitchingProvider(component: ServiceGraph, switchId: Int): Provider<T> = GraphBinding(component, switchId)

/** Unscoped bindings (ServiceGraph imports this as d_2). */
object GraphBindings {
    // The result is typed as Any, so callers cast what get() returns. Each call wraps a new
    // GraphBinding, but two of them with the same id build the same kind of object.
    @JvmStatic
    fun e(graph: ServiceGraph, id: Int): Provider<Any> = GraphBinding(graph, id)
}

// Ids of the bindings that callers reach by name (ServiceGraph's named providers).
internal const val USS_REPOSITORY = 218
/**
 * binding()'s when takes the first equal branch, so every id must stay distinct. A duplicate value
 * would make the later branch unreachable without any error, while gaps in the numbering do no
 * harm.
 */
internal const val SEARCH_FLAG_HOLDER = 219
internal const val USS_REMOTE = 220
internal const val SIGN_DOC_REPOSITORY = 380
internal const val GET_DOCUMENT = 194
internal const val DOWNLOAD_FILE = 195
internal const val GET_KEYS = 196
internal const val SIGNING_REPOSITORY_HOLDER = 197
internal const val REPORT_REPOSITORY_HOLDER = 198
internal const val INIT_SIGNING = 199
internal const val CONFIRM_SIGNING = 200
internal const val NOTIFY_SUPPORT = 201
internal const val REJECT = 202
internal const val IS_POLICY_AGREEMENT_ACCEPTED = 203
internal const val ACCEPT_POLICY_AGREEMENT = 204
internal const val FILTER_PARAMS = 205
internal const val GET_DOCUMENTS_PAGED = 206
internal const val FILTER_REPOSITORY_HOLDER = 207
internal const val DOCUMENT_REPOSITORY_HOLDER = 208
internal const val GET_FILTER_PARAMS = 209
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
internal const val SETTINGS_DATABASE = 80
internal const val SETTINGS_REPOSITORY = 81
internal const val LOAD_SERVICES = 82
internal const val GET_PUSH_TOKEN = 83
internal const val SAVE_PUSH_TOKEN = 84
internal const val IS_PERMISSION_GRANTED = 85
internal const val SEND_PUSH_TOKEN_TO_SERVER = 86
internal const val USER_DATABASE = 231
internal const val ELSANIA_DATABASE = 232
internal const val NEWS_DATABASE = 233
internal const val NEWS_REPOSITORY = 235
internal const val AUTH_HTTP_CLIENT = 236
internal const val AUTH_INTERCEPTOR = 237
internal const val ANALYTICS_MANAGER = 238
internal const val CLEAR_ALL_NEWS = 244
internal const val CLEAR_ALL_DATA = 245
internal const val SIGN_OUT = 246
internal const val SEND_REMOVE_PUSH = 247
internal const val IS_NETWORK_AVAILABLE = 250
internal const val AUTH_EVENTS = 251
internal const val ELSANIA_REPOSITORY = 260
internal const val LOAD_NEWS = 270
internal const val GET_FIRST_NEWS = 271
internal const val LOAD_NEWS_IMAGE = 272
internal const val GET_NEWS = 273
internal const val LOAD_HTML_CONTENT = 274
internal const val FILTER_AVAILABLE_SERVICES = 275
internal const val AVAILABLE_SERVICES = 276
internal const val IT_SERVICE_REPOSITORY = 277
internal const val GET_USER_INFO = 278
internal const val INSURANCE_REPOSITORY = 279
internal const val REFERENCES_REPOSITORY = 1101
internal const val REFERENCE_LIST_HOLDER = 1102
internal const val REFERENCE_TYPES_HOLDER = 1103
internal const val GET_REFERENCE = 1104
internal const val REFERENCE_USER_INFO_HOLDER = 1105
internal const val REFERENCE_POSITIONS_HOLDER = 1106
internal const val REFERENCE_RECEIVE_TYPES_HOLDER = 1107
internal const val REFERENCE_CREATE_HOLDER = 1108
internal const val REFERENCE_UPDATE_HOLDER = 1109
internal const val SEND_REFERENCE_TO_REVIEW = 1110
internal const val REFERENCE_DOWNLOAD_HOLDER = 1111
internal const val REFERENCE_DELETE_HOLDER = 1112
internal const val ORDER_E_REFERENCE = 1113
internal const val REFERENCE_E_ERROR_HOLDER = 1114
internal const val VACATION_REPOSITORY = 280
internal const val PAYSLIPS_REPOSITORY = 481
internal const val SCHEDULE_USER_INFO_REPO = 281
internal const val MANAGER_MONTH_SCHEDULES_REPO = 282
internal const val SCHEDULE_DEPARTMENT_LIST_REPO = 1042
internal const val SCHEDULE_MONTH_BY_FILTER_REPO = 1043
internal const val SCHEDULE_ACCEPT_REJECT_REPO = 1044
internal const val SCHEDULE_APPROVE_ALL_REPO = 1045
internal const val SCHEDULE_UPDATE_REPO = 1046
internal const val SCHEDULE_COLLEAGUES_DEPARTMENT_TREE_REPO = 1047
internal const val USER_REPOSITORY = 283
internal const val USER_REPOSITORY_LOGGER_OBSERVER = 284
internal const val IS_USER_LOGGED_IN = 285
internal const val CSI_REPOSITORY = 286
internal const val USER_REPOSITORY_LOGGER_UPDATE = 287
internal const val USER_REPOSITORY_LOGGER_WRITER_EDIT = 330
internal const val USER_REPOSITORY_LOGGER_READER_EDIT = 331
internal const val USER_REPOSITORY_LOGGER_SAVE_EDIT = 332
internal const val USER_REPOSITORY_LOGGER_SYNC_EDIT = 333
internal const val USER_REPOSITORY_LOGGER_REFRESH_EDIT = 334
internal const val USER_REPOSITORY_LOGGER_CHECK_EDIT = 335
internal const val USER_REPOSITORY_LOGGER_PAIR_EDIT = 336
internal const val USER_REPOSITORY_LOGGER_LOAD_EDIT = 337
internal const val AUTH_REMOTE = 288
internal const val IS_ID_GOV_UA_ACTIVE = 289
internal const val IT_REQUESTS_LIST = 290
internal const val IT_GET_REQUEST = 291
internal const val IT_REVOKE_REQUEST = 292
internal const val IT_EVALUATE_REQUEST = 293
internal const val IT_TASKS_LIST = 294
internal const val IT_SEARCH_TASKS = 295
internal const val IT_CREATE_REQUEST = 296
internal const val IT_GET_TASK = 297
internal const val IT_SET_TASK_STATUS = 298
internal const val IT_QR_REASONS = 299
internal const val IT_SERVICE_USE_CASES = 1300
internal const val IT_SEARCH_ADDRESS = 1301
internal const val GET_FAQ = 300
internal const val GET_APP_VERSION_NAME = 301
internal const val SURVEYS_REPOSITORY = 302
internal const val GET_WIDGET_SURVEY = 303
internal const val LOAD_NEWS_ITEM = 304
internal const val GET_SURVEY = 305
internal const val SAVE_SURVEY_SUBMITTED = 306
internal const val GET_SURVEYS = 307

/**
 * The when runs on the id alone, and the else branch throws AssertionError with the id as its
 * message.
 */
internal fun ServiceGraph.binding(id: Int): Any {
    // Reads the application context before the when, so it is resolved on every call, even for the
    // bindings that never use it.
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(contextFactory)
    return when (id) {
        // Uses Gson plus scalars over the authorised client, the same mix gatewayRetrofit builds,
        // written out inline here.
        API_SERVICE -> ApiModule.createRetrofitWithScalars(httpClient(), ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory()).create(APIService::class.java)
        // Uses Gson only, with no scalar converter. Every call of DocNewApiService answers a JSON
        // list.
        DOC_API_SERVICE -> ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).create(DocNewApiService::class.java)
        // Built over the DataStore reached through the context.dataStore extension imported from
        // app.auth. The branches below take preferences from userPreferencesProvider instead of
        // building them again.
        USER_PREFERENCES -> UserPreferencesFactory.create(context, context.dataStore)
        // Receives userPreferencesProvider itself rather than a value from it, so get() is not
        // called on it while the manager is constructed.
        ANALYTICS_MANAGER -> AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), userPreferencesProvider)
        // The logger depends on the analytics manager. Any branch that asks appLoggerProvider for
        // a logger can therefore trigger the chain logger, AnalyticsManagerImpl,
        // FirebaseAnalytics.getInstance.
        APP_LOGGER -> AppLogger(binding238Provider.get() as AnalyticsManagerImpl)
        IS_USER_AUTHORISED -> IsUserAuthorisedUseCase(userPreferencesProvider.get() as UserPreferences, appLoggerProvider.get() as AppLogger)
        // GET_VALID_ACCESS_TOKEN and AUTH_INTERCEPTOR below both take a GetAccessTokenUseCase from
        // getAccessTokenProvider, and GET_VALID_ACCESS_TOKEN also takes the expiry check built on
        // the next line.
        GET_ACCESS_TOKEN -> GetAccessTokenUseCase(userPreferencesProvider.get() as UserPreferences)
        IS_ACCESS_TOKEN_EXPIRED -> IsAccessTokenExpiredUseCase(userPreferencesProvider.get() as UserPreferences)
        // Takes no arguments. GET_CURRENT_LOCALE below is the same.
        SET_CURRENT_LOCALE -> SetCurrentLocaleUseCase()
        // Takes both locale use cases from providers, so any caching those providers do applies to
        // this use case too.
        RESET_LOCALE -> ResetLocaleForPreTiramisu(
            getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
            setCurrentLocaleUseCaseProvider.get() as SetCurrentLocaleUseCase,
        )
        // SupervisorJob stops one failed child coroutine from cancelling the scope and its other
        // children, and Dispatchers.Default keeps the work off the main thread. AzureClient,
        // AuthInterceptor and SignOut each receive their scope from applicationScopeProvider.
        APPLICATION_SCOPE -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // AZURE_AUTH and ID_GOV_UA_AUTH both get this client through binding74Provider, so how
        // that provider caches decides whether they share one instance.
        AZURE_CLIENT -> AzureClient(
            context,
            applicationScopeProvider.get() as CoroutineScope,
            userPreferencesProvider.get() as UserPreferences,
            appLoggerProvider.get() as AppLogger,
        )
        AZURE_AUTH -> AzureClientAuthAdapter(binding74Provider.get() as AzureClient, getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase)
        GET_CURRENT_LOCALE -> GetCurrentLocaleUseCase()
        ID_GOV_UA_AUTH -> DiiaIdAuthenticator(binding74Provider.get() as AzureClient)
        // The USS remote source gets its own Retrofit over the authorised client. USS_REPOSITORY
        // and FILTER_PARAMS both reach it through binding220Provider.
        USS_REMOTE -> USSRemoteDataSource(
            ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).create(UssApiService::class.java)
        )
        // Preferences are read once and passed to both LocalDataSource and PreferencesHolder, so
        // those two hold the same object. A new SaveFileUseCase is built for every repository.
        USS_REPOSITORY -> (userPreferencesProvider.get() as UserPreferences).let { preferences ->
            USSRepositoryImpl(
                binding220Provider.get() as USSRemoteDataSource,
                LocalDataSource(preferences),
                PreferencesHolder(preferences),
                SaveFileUseCase(context, appLoggerProvider.get() as AppLogger),
            )
        }
        SEARCH_FLAG_HOLDER -> SearchFlagHolder()
        // The sign-doc contracts (slot 17's DocsListViewModel): the portal's client, answers in the app's language.
        SIGN_DOC_REPOSITORY -> (getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase).let { locale ->
            SignDocRepository(RemoteDataSource(ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).create(SignDocApi::class.java), locale), locale)
        }
        // From here to GET_FILTER_PARAMS, each use case wraps the repository that ussRepository()
        // fetches from binding218Provider. The one exception is FILTER_PARAMS.
        GET_DOCUMENT -> GetDocument(ussRepository())
        DOWNLOAD_FILE -> DownloadFile(ussRepository())
        GET_KEYS -> GetKeys(ussRepository(), appLoggerProvider.get() as AppLogger)
        // SIGNING_REPOSITORY_HOLDER yields a GetDocumentSigningMethod, and
        // REPORT_REPOSITORY_HOLDER on the next line yields a SaveDocumentSigningMethod.
        SIGNING_REPOSITORY_HOLDER -> GetDocumentSigningMethod(ussRepository())
        REPORT_REPOSITORY_HOLDER -> SaveDocumentSigningMethod(ussRepository())
        INIT_SIGNING -> InitSigning(ussRepository())
        CONFIRM_SIGNING -> ConfirmSigning(ussRepository())
        NOTIFY_SUPPORT -> NotifySupport(ussRepository())
        REJECT -> Reject(ussRepository())
        IS_POLICY_AGREEMENT_ACCEPTED -> IsPolicyAgreementAccepted(ussRepository())
        ACCEPT_POLICY_AGREEMENT -> AcceptPolicyAgreement(ussRepository())
        // Constructs nothing. It returns the totalCountFlow property of the USSRemoteDataSource
        // that binding220Provider gives, whatever that field holds at the time.
        FILTER_PARAMS -> (binding220Provider.get() as USSRemoteDataSource).totalCountFlow
        GET_DOCUMENTS_PAGED -> GetDocumentsPaged(ussRepository())
        // FILTER_REPOSITORY_HOLDER yields GetResponsiblePersons, and DOCUMENT_REPOSITORY_HOLDER on
        // the next line yields GetCompanies.
        FILTER_REPOSITORY_HOLDER -> GetResponsiblePersons(ussRepository())
        DOCUMENT_REPOSITORY_HOLDER -> GetCompanies(ussRepository())
        GET_FILTER_PARAMS -> GetFilterParams(ussRepository())
        // Each call opens a new RoomDatabase over the settings_database file. SETTINGS_REPOSITORY
        // and the settingsDatabase helper therefore go through binding80Provider rather than
        // through this line.
        SETTINGS_DATABASE -> Room.databaseBuilder(context, SettingsDatabase::class.java, "settings_database").build()
        // One Retrofit creates both UserInfoApi and NotificationsApi. The local side gets only the
        // service DAO of the settings database.
        SETTINGS_REPOSITORY -> ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).let { retrofit ->
            SettingsRepositoryImpl(
                SettingsLocalDataSource((binding80Provider.get() as SettingsDatabase).getServiceDao()),
                SettingsRemoteDataSource(retrofit.create(UserInfoApi::class.java), retrofit.create(NotificationsApi::class.java)),
            )
        }
        // LOAD_SERVICES, SEND_PUSH_TOKEN_TO_SERVER and SEND_REMOVE_PUSH all take the settings
        // repository from binding81Provider.
        LOAD_SERVICES -> LoadServicesUseCase(binding81Provider.get() as SettingsRepositoryImpl)
        // GET_PUSH_TOKEN and SAVE_PUSH_TOKEN both work over UserPreferences, and only the saver
        // also logs.
        GET_PUSH_TOKEN -> GetPushToken(userPreferencesProvider.get() as UserPreferences)
        SAVE_PUSH_TOKEN -> SavePushToken(userPreferencesProvider.get() as UserPreferences, appLoggerProvider.get() as AppLogger)
        // Needs only the context, like IS_NETWORK_AVAILABLE and GET_APP_VERSION_NAME below.
        IS_PERMISSION_GRANTED -> IsPermissionGrantedUseCase(context)
        // Every argument comes from a provider. The push-token reader comes from binding83Provider
        // here, while SEND_REMOVE_PUSH takes the same type from getPushTokenProvider.
        SEND_PUSH_TOKEN_TO_SERVER -> SendPushTokenToServer(
            binding81Provider.get() as SettingsRepositoryImpl,
            isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
            userPreferencesProvider.get() as UserPreferences,
            binding83Provider.get() as GetPushToken,
            appLoggerProvider.get() as AppLogger,
            getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
        )
        // Each database gets its own file name. ElsaniaDatabase is reached as binding232Provider
        // in CLEAR_ALL_DATA and as elsaniaDatabaseProvider in ELSANIA_REPOSITORY.
        USER_DATABASE -> Room.databaseBuilder(context, UserDatabase::class.java, "user_database").build()
        ELSANIA_DATABASE -> Room.databaseBuilder(context, ElsaniaDatabase::class.java, "elsania_database").build()
        NEWS_DATABASE -> Room.databaseBuilder(context, NewsDatabase::class.java, "news_database").build()
        // One gatewayRetrofit instance creates both the news and the images APIs, and the local
        // store gets only the news DAO.
        NEWS_REPOSITORY -> gatewayRetrofit().let { retrofit ->
            NewsRepositoryImpl(
                NewsRemoteDataStoreImpl(retrofit.create(NewsApiService::class.java), retrofit.create(ImagesApiService::class.java)),
                NewsLocalDataStoreImpl((binding233Provider.get() as NewsDatabase).getNewsDao()),
            )
        }
        // The interceptor is built at the first request: its token refresh signs out on failure, and
        // sign-out reaches the backend through this client (the cycle Dagger breaks with a delegate).
        AUTH_HTTP_CLIENT -> ApiModule.createDefaultHttpClient(
            Interceptor { chain -> (binding237Provider.get() as AuthInterceptor).intercept(chain) },
            ApiModule.createLoggingInterceptor(),
            60,
        ).newBuilder().addInterceptor(NoNetworkInterceptor(isNetworkAvailableUseCaseProvider.get() as IsNetworkAvailableUseCase)).build()
        // Building this pulls in GET_VALID_ACCESS_TOKEN, which needs SIGN_OUT, which needs
        // SEND_REMOVE_PUSH. That needs the settings repository, which calls httpClient(), the very
        // client AUTH_HTTP_CLIENT is building. This chain is why the client touches the
        // interceptor only inside its lambda. The header name and the prefix, with its trailing
        // space, are passed as plain strings. A fresh ClearUserAuthDataUseCase is built here,
        // separate from the one in CLEAR_ALL_DATA.
        AUTH_INTERCEPTOR -> AuthInterceptor(
            isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
            appLoggerProvider.get() as AppLogger,
            ClearUserAuthDataUseCase(userPreferencesProvider.get() as UserPreferences),
            getAccessTokenProvider.get() as GetAccessTokenUseCase,
            "Authorization",
            "Bearer ",
            applicationScopeProvider.get() as CoroutineScope,
            accessTokenUseCaseProvider.get() as GetValidAccessToken,
        )
        // authTokenSource() is a call on ServiceGraph, not a provider get(). Each
        // GetValidAccessToken and each SignOut receives whatever that call returns when they are
        // built.
        GET_VALID_ACCESS_TOKEN -> GetValidAccessToken(
            isAccessTokenExpiredProvider.get() as IsAccessTokenExpiredUseCase,
            getAccessTokenProvider.get() as GetAccessTokenUseCase,
            authTokenSource(),
            appLoggerProvider.get() as AppLogger,
            signOutUseCaseProvider.get() as SignOut,
        )
        // Building SignOut also builds SEND_REMOVE_PUSH and CLEAR_ALL_DATA. Through them it
        // reaches the settings repository, the Elsania, settings and user databases, and the news
        // repository.
        SIGN_OUT -> SignOut(
            authTokenSource(),
            binding247Provider.get() as SendRemovePush,
            appLoggerProvider.get() as AppLogger,
            binding245Provider.get() as ClearAllDataImpl,
            applicationScopeProvider.get() as CoroutineScope,
        )
        // Reads the push token through getPushTokenProvider.
        SEND_REMOVE_PUSH -> SendRemovePush(
            binding81Provider.get() as SettingsRepositoryImpl,
            appLoggerProvider.get() as AppLogger,
            getPushTokenProvider.get() as GetPushToken,
        )
        // Works through the news repository, while the streaming, podcast and service cleaners in
        // CLEAR_ALL_DATA are handed DAOs directly.
        CLEAR_ALL_NEWS -> ClearAllNews(binding235Provider.get() as NewsRepositoryImpl, appLoggerProvider.get() as AppLogger)
        // The logger is read once and used only by ClearUserIdUseCase below.
        CLEAR_ALL_DATA -> (appLoggerProvider.get() as AppLogger).let { appLogger ->
            val elsania = binding232Provider.get() as ElsaniaDatabase
            // There are seven cleaners: news, then the streamings and podcasts of the Elsania
            // database, then the settings database's services. After those come the user database
            // together with preferences, the analytics user id and the auth data. Only the news
            // cleaner comes from a provider, and the rest are constructed inline on every build.
            ClearAllDataImpl(
                clearAllNewsProvider.get() as ClearAllNews,
                ClearAllStreamings(elsania.streamingDao()),
                ClearAllPodcasts(elsania.podcastDao()),
                ClearAllServices(settingsDatabase.getServiceDao()),
                ClearAllUserData(binding231Provider.get() as UserDatabase, userPreferencesProvider.get() as UserPreferences),
                ClearUserIdUseCase(binding238Provider.get() as AnalyticsManagerImpl, appLogger),
                ClearUserAuthDataUseCase(userPreferencesProvider.get() as UserPreferences),
            )
        }
        IS_NETWORK_AVAILABLE -> IsNetworkAvailableUseCase(context)
        // Returns whatever ApiModule.observeAuthorizationEvents gives, without wrapping it.
        AUTH_EVENTS -> ApiModule.observeAuthorizationEvents()
        // StreamingApi goes through the authorised client with Gson and scalars. The video host's
        // API gets a bare OkHttpClient(), which has no NoNetworkInterceptor either, and a new one
        // is made each time this branch runs.
        ELSANIA_REPOSITORY -> ApiModule.createRetrofitWithScalars(httpClient(), ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory()).let { retrofit ->
            ElsaniaRepositoryImpl(
                StreamingRepository(elsaniaDatabaseProvider.get() as ElsaniaDatabase),
                // The video host's list is asked with its own token: a client without the portal's AuthInterceptor.
                ElsaniaRemoteDataSource(retrofit.create(StreamingApi::class.java), ApiModule.createRetrofit(OkHttpClient(), ApiModule.createGsonConverterFactory()).create(ProjectVideosApi::class.java)),
            )
        }
        // The news use cases from here to LOAD_HTML_CONTENT share newsRepository(). Only LoadNews
        // also receives IsUserAuthorisedUseCase.
        LOAD_NEWS -> LoadNews(newsRepository(), isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase, appLoggerProvider.get() as AppLogger)
        GET_FIRST_NEWS -> GetFirstNews(newsRepository(), appLoggerProvider.get() as AppLogger)
        LOAD_NEWS_IMAGE -> LoadNewsImage(newsRepository(), appLoggerProvider.get() as AppLogger)
        GET_NEWS -> GetNews(newsRepository(), appLoggerProvider.get() as AppLogger)
        LOAD_NEWS_ITEM -> LoadNewsItem(newsRepository(), appLoggerProvider.get() as AppLogger)
        LOAD_HTML_CONTENT -> LoadHtmlContent(newsRepository(), appLoggerProvider.get() as AppLogger)
        // Both service use cases take the services DAO from the settings database rather than the
        // settings repository.
        FILTER_AVAILABLE_SERVICES -> FilterAvailableServicesUseCase(settingsDatabase.getServiceDao())
        AVAILABLE_SERVICES -> AvailableServicesUseCase(settingsDatabase.getServiceDao())
        // The logger is read once and given both to ApiResponseHandler and to the remote source.
        IT_SERVICE_REPOSITORY -> (appLoggerProvider.get() as AppLogger).let { appLogger ->
            ITServiceRepositoryImpl(
                ITServiceRemoteDataSource(
                    ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).create(ITServiceApiService::class.java),
                    ApiResponseHandler(appLogger),
                    appLogger,
                )
            )
        }
        // The IT-service use cases from here to IT_SEARCH_ADDRESS take the repository from
        // itServiceRepositoryProvider. The exception is IT_SERVICE_USE_CASES, which is built with
        // no arguments.
        GET_USER_INFO -> GetUserInfo(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl)
        IT_REQUESTS_LIST -> GetRequestsListUseCase(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl, appLoggerProvider.get() as AppLogger)
        IT_GET_REQUEST -> GetRequest(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl)
        IT_REVOKE_REQUEST -> RevokeRequestUseCase(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl)
        IT_EVALUATE_REQUEST -> EvaluateRequest(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl)
        IT_TASKS_LIST -> GetTasksUseCase(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl, appLoggerProvider.get() as AppLogger)
        IT_SEARCH_TASKS -> SearchTasksUseCase(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl, appLoggerProvider.get() as AppLogger)
        IT_CREATE_REQUEST -> CreateRequest(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl)
        IT_GET_TASK -> GetTask(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl)
        IT_SET_TASK_STATUS -> SetTaskStatus(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl)
        // IT_QR_REASONS yields GetReasonsByCodeNullable.
        IT_QR_REASONS -> com.alveno.portal.feature.itservice.domain.usecase.GetReasonsByCodeNullable(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl)
        IT_SERVICE_USE_CASES -> com.alveno.portal.feature.itservice.domain.usecase.ItServiceUseCases()
        IT_SEARCH_ADDRESS -> com.alveno.portal.feature.itservice.domain.usecase.SearchAddressUseCase(itServiceRepositoryProvider.get() as ITServiceRepositoryImpl, appLoggerProvider.get() as AppLogger)
        // Scalars first: the claim update and the signing deep link answer plain text.
        INSURANCE_REPOSITORY -> InsuranceRepository(
            InsuranceRemoteDataSource(gatewayRetrofit().create(InsuranceApi::class.java)),
            SaveFileUseCase(context, appLoggerProvider.get() as AppLogger),
        )
        // Combines a remote source over its own Retrofit with a SaveFileUseCase. The thirteen use
        // cases that follow all reach it through referencesRepository().
        REFERENCES_REPOSITORY -> com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl(
            com.alveno.portal.feature.references.data.repository.remote.ReferencesRemoteDataSource(
                ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).create(reference.api.ReferencesApiService::class.java),
                ApiResponseHandler(appLoggerProvider.get() as AppLogger),
            ),
            SaveFileUseCase(context, appLoggerProvider.get() as AppLogger),
        )
        REFERENCE_LIST_HOLDER -> references.GetReferencesListUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        REFERENCE_TYPES_HOLDER -> references.GetReferenceTypesUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        GET_REFERENCE -> references.GetReferenceUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        REFERENCE_USER_INFO_HOLDER -> references.GetUserInfoUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        REFERENCE_POSITIONS_HOLDER -> references.GetUserPositionsUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        REFERENCE_RECEIVE_TYPES_HOLDER -> references.GetReceiveTypesUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        REFERENCE_CREATE_HOLDER -> references.CreateReferenceUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        REFERENCE_UPDATE_HOLDER -> references.UpdateReferenceUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        SEND_REFERENCE_TO_REVIEW -> references.SendReferenceToReviewUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        // Builds references.DownloadFileUseCase, a different class from the USS DownloadFile that
        // DOWNLOAD_FILE builds.
        REFERENCE_DOWNLOAD_HOLDER -> references.DownloadFileUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        REFERENCE_DELETE_HOLDER -> references.DeleteReferenceUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        ORDER_E_REFERENCE -> references.OrderEReferenceUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        REFERENCE_E_ERROR_HOLDER -> references.GetEReferenceErrorUseCase(referencesRepository(), appLoggerProvider.get() as AppLogger)
        // Vacations and payslips each get their own Retrofit over the authorised client, and only
        // payslips also receive a SaveFileUseCase.
        VACATION_REPOSITORY -> VacationsRepositoryImpl(
            VacationsRemoteDataSource(ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).create(VacationsApi::class.java))
        )
        PAYSLIPS_REPOSITORY -> com.alveno.portal.data.payslips.data.PayslipsRepository(
            com.alveno.portal.data.payslips.data.remote.PayslipsRemoteDataSource(ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).create(com.alveno.portal.data.payslips.data.remote.PayslipsApi::class.java)),
            SaveFileUseCase(context, appLoggerProvider.get() as AppLogger),
        )
        // The schedule repositories from here to SCHEDULE_COLLEAGUES_DEPARTMENT_TREE_REPO each
        // wrap the APIService that apiServiceProvider hands out.
        SCHEDULE_USER_INFO_REPO -> UserInfoRepo(apiServiceProvider.get() as APIService)
        MANAGER_MONTH_SCHEDULES_REPO -> ManagerEmployeesMonthSchedulesRepo(apiServiceProvider.get() as APIService)
        SCHEDULE_DEPARTMENT_LIST_REPO -> com.alveno.portal.ui.fragment.schedule.data.DepartmentListRepo(apiServiceProvider.get() as APIService)
        SCHEDULE_MONTH_BY_FILTER_REPO -> com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo(apiServiceProvider.get() as APIService)
        SCHEDULE_ACCEPT_REJECT_REPO -> com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo(apiServiceProvider.get() as APIService)
        SCHEDULE_APPROVE_ALL_REPO -> com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo(apiServiceProvider.get() as APIService)
        SCHEDULE_UPDATE_REPO -> com.alveno.portal.ui.fragment.schedule.data.UpdateRepo(apiServiceProvider.get() as APIService)
        SCHEDULE_COLLEAGUES_DEPARTMENT_TREE_REPO -> com.alveno.portal.ui.fragment.schedule.colleagues.data.ColleaguesDepartmentTreeRepo(apiServiceProvider.get() as APIService)
        // One Retrofit creates both the user-info and profile APIs. userapi.UserInfoApi here is a
        // different type from the settings UserInfoApi imported at the top.
        USER_REPOSITORY -> (appLoggerProvider.get() as AppLogger).let { appLogger ->
            val retrofit = ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory())
            // The repository gets a SetUserIdUseCase built inline over the analytics manager. It
            // is the counterpart of the ClearUserIdUseCase that CLEAR_ALL_DATA builds the same
            // way.
            UserRepositoryImpl(
                UserLocalDataSource(userPreferencesProvider.get() as UserPreferences, binding231Provider.get() as UserDatabase),
                UserRemoteDataSourceImpl(retrofit.create(userapi.UserInfoApi::class.java), retrofit.create(ProfileApi::class.java), ApiResponseHandler(appLogger)),
                SetUserIdUseCase(binding238Provider.get() as AnalyticsManagerImpl, appLogger),
                appLogger,
            )
        }
        // Each user use case from here to USER_REPOSITORY_LOGGER_LOAD_EDIT takes the user
        // repository and the logger. For example, USER_REPOSITORY_LOGGER_OBSERVER yields
        // LoadDigitalCardDataUseCase and USER_REPOSITORY_LOGGER_CHECK_EDIT yields
        // UpdatePhotoUseCase.
        USER_REPOSITORY_LOGGER_OBSERVER -> LoadDigitalCardDataUseCase(userRepositoryProvider.get() as UserRepositoryImpl, appLoggerProvider.get() as AppLogger)
        IS_USER_LOGGED_IN -> IsUserLoggedInUseCase(userRepositoryProvider.get() as UserRepositoryImpl, appLoggerProvider.get() as AppLogger)
        USER_REPOSITORY_LOGGER_UPDATE -> LoadUserPersonalDataUseCase(userRepositoryProvider.get() as UserRepositoryImpl, appLoggerProvider.get() as AppLogger)
        USER_REPOSITORY_LOGGER_WRITER_EDIT -> GetEditProfileUseCase(userRepositoryProvider.get() as UserRepositoryImpl, appLoggerProvider.get() as AppLogger)
        USER_REPOSITORY_LOGGER_READER_EDIT -> GetClothingSizesUseCase(userRepositoryProvider.get() as UserRepositoryImpl, appLoggerProvider.get() as AppLogger)
        USER_REPOSITORY_LOGGER_SAVE_EDIT -> GetShoeSizesUseCase(userRepositoryProvider.get() as UserRepositoryImpl, appLoggerProvider.get() as AppLogger)
        USER_REPOSITORY_LOGGER_SYNC_EDIT -> GetHeightsUseCase(userRepositoryProvider.get() as UserRepositoryImpl, appLoggerProvider.get() as AppLogger)
        USER_REPOSITORY_LOGGER_REFRESH_EDIT -> GetPhotoUseCase(userRepositoryProvider.get() as UserRepositoryImpl, appLoggerProvider.get() as AppLogger)
        USER_REPOSITORY_LOGGER_CHECK_EDIT -> UpdatePhotoUseCase(userRepositoryProvider.get() as UserRepositoryImpl, appLoggerProvider.get() as AppLogger)
        USER_REPOSITORY_LOGGER_PAIR_EDIT -> DeletePhotoUseCase(userRepositoryProvider.get() as UserRepositoryImpl, appLoggerProvider.get() as AppLogger)
        USER_REPOSITORY_LOGGER_LOAD_EDIT -> UpdateProfileUseCase(userRepositoryProvider.get() as UserRepositoryImpl, appLoggerProvider.get() as AppLogger)
        // The local source is built over preferences, and the remote one gets its own Retrofit.
        CSI_REPOSITORY -> CSIRepository(
            CSILocalDataSource(userPreferencesProvider.get() as UserPreferences),
            CSIRemoteDataSource(ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).create(CsiApi::class.java)),
        )
        // Scalars first: the FAQ answers plain text.
        AUTH_REMOTE -> AuthRemoteDataSource(gatewayRetrofit().create(HelpService::class.java))
        // IS_ID_GOV_UA_ACTIVE and GET_FAQ share the help remote source through the
        // binding288Provider() helper.
        IS_ID_GOV_UA_ACTIVE -> IsIdGovUAActiveUseCase(binding288Provider(), appLoggerProvider.get() as AppLogger)
        GET_FAQ -> GetFAQUseCase(binding288Provider(), appLoggerProvider.get() as AppLogger)
        GET_APP_VERSION_NAME -> GetAppVersionNameUseCase(context)
        // Wraps a remote source that has its own ApiResponseHandler. The four survey use cases
        // after it reach the repository through surveysRepositoryProvider.
        SURVEYS_REPOSITORY -> com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl(
            com.alveno.portal.feature.survey.data.repository.remote.SurveysRemoteDataSource(
                ApiModule.createRetrofit(httpClient(), ApiModule.createGsonConverterFactory()).create(survey.api.SurveysApiService::class.java),
                ApiResponseHandler(appLoggerProvider.get() as AppLogger),
            )
        )
        GET_WIDGET_SURVEY -> app.survey.di.GetWidgetUseCase(
            surveysRepositoryProvider.get() as com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl,
            appLoggerProvider.get() as AppLogger,
        )
        GET_SURVEY -> app.survey.di.GetSurveyUseCase(
            surveysRepositoryProvider.get() as com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl,
            appLoggerProvider.get() as AppLogger,
        )
        SAVE_SURVEY_SUBMITTED -> app.survey.di.SaveSurveySubmittedUseCase(
            surveysRepositoryProvider.get() as com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl,
            appLoggerProvider.get() as AppLogger,
        )
        GET_SURVEYS -> app.survey.di.GetSurveysUseCase(
            surveysRepositoryProvider.get() as com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl,
            appLoggerProvider.get() as AppLogger,
        )
        else -> throw AssertionError(id)
    }
}

/**
 * These shorthands ask their provider again on every call and hold no value, so they add no
 * caching of their own.
 */
private fun ServiceGraph.ussRepository() = binding218Provider.get() as USSRepositoryImpl

private fun ServiceGraph.newsRepository() = binding235Provider.get() as NewsRepositoryImpl

private fun ServiceGraph.referencesRepository() =
    referencesRepositoryProvider.get() as com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl

/**
 * Named after the AUTH_REMOTE id, and it calls authRemoteProvider.get().
 */
private fun ServiceGraph.binding288Provider() = authRemoteProvider.get() as AuthRemoteDataSource

/**
 * This is a getter, not a stored value, so every read calls binding80Provider.get() again.
 * CLEAR_ALL_DATA and both service use cases reach the settings database this way.
 */
private val ServiceGraph.settingsDatabase get() = binding80Provider.get() as SettingsDatabase

/** The client of the portal's APIs: the bearer token of the signed-in user on every call (AuthInterceptor). */
private fun ServiceGraph.httpClient() = binding236Provider.get() as OkHttpClient

/** Gson and scalars over the authorised client (the gateway's APIs). */
private fun ServiceGraph.gatewayRetrofit() =
    ApiModule.createRetrofitWithScalars(httpClient(), ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory())


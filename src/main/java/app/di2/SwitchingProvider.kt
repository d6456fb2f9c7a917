/*
 * Turns an integer id into a newly built view-model-style object by picking one constructor out of
 * a large when, and is handed out as a Dagger Provider<T>. A SwitchingProvider holds the
 * ServiceGraph, a LifecycleStateHolder and the id. Nothing happens at construction; all the work
 * runs in get(). Each get() call reads the id, asks the graph's providers for that constructor's
 * dependencies in argument order, casts each one, adds holder.lifecycleOwner where the constructor
 * takes it, and returns the new object cast to T. The provider keeps no cache of its own, so each
 * get() call builds a fresh object; only the graph and the holder are shared between instances.
 */
package app.di2

import dagger.internal.Provider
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
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListViewModel
import com.alveno.portal.feature.uss.ui.search.DocumentSearchViewModel
import com.alveno.portal.feature.uss.ui.search.SearchFlagHolder
import locale.GetCurrentLocaleUseCase
import com.alveno.portal.data.streaming.data.ElsaniaRepositoryImpl
import com.alveno.portal.data.signdoc.SignDocRepository
import com.alveno.portal.feature.signdoc.DocsListViewModel
import com.alveno.portal.feature.core.streamingsui.podcast.PodcastCardViewModel
import com.alveno.portal.feature.podcast.podcasts.PodcastsListViewModel
import com.alveno.portal.feature.podcast.video.PodcastViewModel
import com.alveno.portal.feature.streaming.schedule.ElsaniaListViewModel
import com.alveno.portal.feature.core.streamingsui.card.StreamingCardViewModel
import com.alveno.portal.feature.streaming.video.StreamingViewModel
import app.analytics2.TrackerApi
import app.analytics.AppLogger
import app.dispatch2.QrReasonsViewModel
import app.preferences.UserPreferences
import com.alveno.portal.feature.profile.settings.SigningMethodSettingViewModel
import signing.LocalDataSource
import kotlinx.coroutines.flow.Flow
import app.usecase.IsUserAuthorisedUseCase
import com.alveno.portal.data.core.usecases.SignOut
import com.alveno.portal.feature.core.baseauth.BaseAuthorizedViewModel
import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel
import com.alveno.portal.data.core.usecases.GetValidAccessToken
import com.alveno.portal.feature.core.usecase.IsNetworkAvailableUseCase
import com.alveno.portal.ui.activity.SplashViewModel
import locale.ResetLocaleForPreTiramisu
import services.LoadServicesUseCase
import com.alveno.portal.permissions.PermissionsViewModel
import permissions.IsPermissionGrantedUseCase
import com.alveno.portal.domain.usecases.pushnotifications.GetPushToken
import com.alveno.portal.domain.usecases.pushnotifications.SavePushToken
import com.alveno.portal.domain.usecases.pushnotifications.SendPushTokenToServer
import com.alveno.portal.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import app.usecase.IsUserLoggedInUseCase
import app.usecase.LoadDigitalCardDataUseCase
import appinfo.GetAppVersionNameUseCase
import auth.IsIdGovUAActiveUseCase
import auth.GetFAQUseCase
import app.usecase.LoadUserPersonalDataUseCase
import app.usecase.GetEditProfileUseCase
import app.usecase.GetClothingSizesUseCase
import app.usecase.GetShoeSizesUseCase
import app.usecase.GetHeightsUseCase
import app.usecase.GetPhotoUseCase
import app.usecase.UpdatePhotoUseCase
import app.usecase.DeletePhotoUseCase
import app.usecase.UpdateProfileUseCase
import com.alveno.portal.feature.profile.ui.edit.EditProfileViewModel
import com.alveno.portal.feature.profile.ui.settings.SettingsViewModel
import locale.SetCurrentLocaleUseCase
import com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthViewModel
import com.alveno.portal.feature.csi.CSIViewModel
import com.alveno.portal.data.csi.data.CSIRepository
import com.alveno.portal.feature.businesscard.BusinessCardViewModel
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl
import com.alveno.portal.feature.news.domain.usecase.ClearAllNews
import com.alveno.portal.ui.linkdispatcher.checkauth.CheckAuthViewModel
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeViewModel
import com.alveno.portal.ui.linkdispatcher.error.ErrorViewModel
import com.alveno.portal.feature.home.HomeViewModel
import com.alveno.portal.feature.core.uicomponents.html.HtmlViewModel
import com.alveno.portal.feature.news.domain.usecase.LoadHtmlContent
import com.alveno.portal.feature.news.domain.usecase.LoadNews
import com.alveno.portal.feature.news.domain.usecase.LoadNewsImage
import com.alveno.portal.feature.news.ui.list.NewsViewModel
import com.alveno.portal.feature.news.domain.usecase.LoadNewsItem
import com.alveno.portal.feature.news.ui.details.NewsDetailsViewModel
import com.alveno.portal.feature.profile.ProfileViewModel
import com.alveno.portal.feature.survey.ui.item.SurveyViewModel
import app.survey.di.GetSurveyUseCase
import app.survey.di.SaveSurveySubmittedUseCase
import com.alveno.portal.ui.linkdispatcher.LinkViewModel
import com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthViewModel
import com.alveno.portal.feature.services.ServicesViewModel
import com.alveno.portal.feature.core.uicomponents.timer.TimerViewModel
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel
import services.AvailableServicesUseCase
import services.FilterAvailableServicesUseCase
import com.alveno.portal.feature.itservice.domain.usecase.GetReasonsByCodeNullable
import com.alveno.portal.feature.itservice.domain.usecase.ItServiceUseCases
import com.alveno.portal.feature.itservice.ui.qrscan.QrScanViewModel
import com.alveno.portal.feature.itservice.domain.usecase.GetUserInfo
import com.alveno.portal.feature.itservice.domain.usecase.EvaluateRequest
import com.alveno.portal.feature.itservice.domain.usecase.GetRequest
import com.alveno.portal.feature.itservice.domain.usecase.GetRequestsListUseCase
import com.alveno.portal.feature.itservice.domain.usecase.GetTasksUseCase
import com.alveno.portal.feature.itservice.domain.usecase.RevokeRequestUseCase
import com.alveno.portal.feature.itservice.ui.details.RequestDetailsViewModel
import com.alveno.portal.feature.itservice.ui.requests.RequestsListViewModel
import com.alveno.portal.feature.itservice.ui.tasks.TasksViewModel
import com.alveno.portal.feature.itservice.ui.tasks.search.SearchTaskViewModel
import com.alveno.portal.feature.itservice.domain.usecase.SearchTasksUseCase
import com.alveno.portal.feature.itservice.domain.usecase.CreateRequest
import com.alveno.portal.feature.itservice.ui.edit.EditRequestViewModel
import com.alveno.portal.feature.itservice.domain.usecase.GetTask
import com.alveno.portal.feature.itservice.domain.usecase.SetTaskStatus
import com.alveno.portal.feature.itservice.ui.tasks.details.TaskDetailsViewModel
import com.alveno.portal.feature.itservice.domain.usecase.SearchAddressUseCase
import com.alveno.portal.feature.itservice.ui.edit.search.AddressSearchViewModel
import com.alveno.portal.feature.news.domain.usecase.GetFirstNews
import com.alveno.portal.feature.news.domain.usecase.GetNews
import com.alveno.portal.feature.insurance.InsuranceViewModel
import com.alveno.portal.feature.insurance.claimdetails.ClaimDetailsViewModel
import com.alveno.portal.feature.insurance.claimedit.EditClaimViewModel
import com.alveno.portal.feature.references.ui.ReferencesViewModel
import references.GetReferencesListUseCase
import references.GetReferenceTypesUseCase
import com.alveno.portal.feature.references.ui.choosetype.ChooseReferenceTypeViewModel
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsViewModel
import com.alveno.portal.feature.references.ui.edit.EditReferenceViewModel
import references.GetUserPositionsUseCase
import references.GetUserInfoUseCase
import references.GetReceiveTypesUseCase
import references.UpdateReferenceUseCase
import references.CreateReferenceUseCase
import references.GetReferenceUseCase
import references.OrderEReferenceUseCase
import references.DeleteReferenceUseCase
import references.DownloadFileUseCase
import references.GetEReferenceErrorUseCase
import references.SendReferenceToReviewUseCase
import com.alveno.portal.ui.fragment.schedule.UserInfoViewModel
import com.alveno.portal.ui.fragment.schedule.TabScheduleVM
import com.alveno.portal.ui.fragment.schedule.data.ManagerEmployeesMonthSchedulesRepo
import com.alveno.portal.ui.fragment.schedule.data.UserInfoRepo
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel2
import com.alveno.portal.ui.fragment.schedule.data.DepartmentListRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListChildViewModel
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListWithActionViewModel
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesSessionReset
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesDayProvider
import com.alveno.portal.ui.fragment.schedule.deputy.DeputyDayProvider
import com.alveno.portal.ui.fragment.schedule.deputy.DeputySessionBase
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel2
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.UpdateRepo
import com.alveno.portal.ui.fragment.schedule.colleagues.MonthScheduleColleaguesVM
import com.alveno.portal.ui.fragment.schedule.colleagues.data.ColleaguesDepartmentTreeRepo
import com.alveno.portal.feature.vacations.VacationsViewModel
import com.alveno.portal.feature.vacations.edit.EditVacationViewModel
import com.alveno.portal.feature.vacations.subordinate.SubordinateVacationsViewModel
import com.alveno.portal.data.insurance.data.InsuranceRepository
import data.repository2.VacationRepository

/**
 * Holds only the three inputs that get() needs. They are read-only vals, so a given instance
 * always answers with the same constructor. The caller picks T and switchId together: the id
 * decides which class is built, while T is used only for the final cast. Because of erasure that
 * `as T` is unchecked, so pairing an id with a T its class does not fit still compiles. The
 * mismatch then surfaces as a ClassCastException where the caller uses the result.
 */
class SwitchingProvider<T>(
    val component: ServiceGraph,
    val holder: LifecycleStateHolder,
    val switchId: Int,
) : Provider<T> {

    /**
     * Builds the object for switchId on every call. Kotlin evaluates arguments left to right, so
     * each dependency provider's get() runs in the listed order before the constructor. If one of
     * those calls or a cast throws, the constructor never runs, and the exception leaves get()
     * with any earlier dependencies already obtained. Whether two calls share a dependency
     * instance is up to each graph provider, not this method.
     */
    override fun get(): T {
        // The three properties are copied to locals once, and the branches below use only the
        // locals. Since the properties are vals, the locals always equal the fields.
        val holder = this.holder
        val component = this.component
        val switchId = this.switchId
        // The handled ids are 0 through 80 except 10, 19, 21, 31, 33, 35 and 61, 74 ids in all,
        // each in exactly one branch, so the order of branches does not change the result. Any
        // other value, for example 19, -1 or 81, reaches the else branch and throws AssertionError
        // with the id as its message, e.g. "19".
        return when (switchId) {
            // The repository goes through a checked cast to SignDocRepository, which throws
            // ClassCastException if the graph hands back another type. holder.lifecycleOwner is
            // read at the moment get() runs, so the object receives whatever owner the holder has
            // then, not the one it had when this provider was built.
            17 -> DocsListViewModel(
                component.signDocRepositoryProvider.get() as SignDocRepository,
                holder.lifecycleOwner,
            ) as T
            // Takes 14 arguments passed by position, so their order must match the
            // DocumentCardViewModel constructor. The type each argument must have is set by its
            // cast, not by the provider's name. The signingRepositoryHolderProvider value must be
            // a GetDocumentSigningMethod, and the reportRepositoryHolderProvider value must be a
            // SaveDocumentSigningMethod. The lifecycle owner comes first here, unlike in branches
            // 17 and 48.
            18 -> DocumentCardViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.getDocumentProvider.get() as GetDocument,
                component.downloadFileProvider.get() as DownloadFile,
                component.getKeysProvider.get() as GetKeys,
                component.signingRepositoryHolderProvider.get() as GetDocumentSigningMethod,
                component.reportRepositoryHolderProvider.get() as SaveDocumentSigningMethod,
                component.initSigningProvider.get() as InitSigning,
                component.confirmSigningProvider.get() as ConfirmSigning,
                component.notifySupportProvider.get() as NotifySupport,
                component.rejectProvider.get() as Reject,
                component.appLoggerProvider.get() as AppLogger,
                component.searchFlagHolderProvider.get() as SearchFlagHolder,
                component.userPreferences.get() as UserPreferences,
            ) as T
            // filterParamsProvider (the count of documents to sign) is a Flow, unlike getFilterParamsProvider in
            // branch 22. The two are separate providers.
            20 -> DocumentListViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.filterParamsProvider.get() as Flow<Int>,
                component.getDocumentsPagedProvider.get() as GetDocumentsPaged,
                component.isPolicyAgreementAcceptedProvider.get() as IsPolicyAgreementAccepted,
                component.acceptPolicyAgreementProvider.get() as AcceptPolicyAgreement,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Reuses getDocumentsPagedProvider from branch 20 and searchFlagHolderProvider from
            // branch 18. Whether the card and search objects see the same SearchFlagHolder depends
            // on how that graph provider is scoped. GetResponsiblePersons and GetCompanies come
            // from providers named for filter and document repository holders; the casts decide
            // the required types.
            22 -> DocumentSearchViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.getDocumentsPagedProvider.get() as GetDocumentsPaged,
                component.filterRepositoryHolderProvider.get() as GetResponsiblePersons,
                component.documentRepositoryHolderProvider.get() as GetCompanies,
                component.appLoggerProvider.get() as AppLogger,
                component.searchFlagHolderProvider.get() as SearchFlagHolder,
                component.getFilterParamsProvider.get() as GetFilterParams,
            ) as T
            // Id 46 builds PermissionsViewModel from its source rather than a view model, so callers of
            // this id get a new PermissionsViewModel on every get().
            46 -> PermissionsViewModel(
                component.featureFlagsSourceProvider.get() as IsPermissionGrantedUseCase,
            ) as T






            // Ids 47, 48, 49, 68 and 70 all take the Elsania repository, cast to the concrete
            // ElsaniaRepositoryImpl class, plus the current-locale use case. Because the cast
            // names the implementation class, the graph provider must return that exact class or a
            // subclass.
            47 -> PodcastCardViewModel(
                component.elsaniaRepositoryProvider.get() as ElsaniaRepositoryImpl,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
            ) as T
            // Same two dependencies as 47, in the same order, with the lifecycle owner appended as
            // the third argument.
            48 -> PodcastViewModel(
                component.elsaniaRepositoryProvider.get() as ElsaniaRepositoryImpl,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                holder.lifecycleOwner,
            ) as T
            // Differs from 47 only in the class built; it uses the same two providers in the same
            // order.
            49 -> PodcastsListViewModel(
                component.elsaniaRepositoryProvider.get() as ElsaniaRepositoryImpl,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
            ) as T
            // Adds TrackerApi as the third argument, after the repository and the locale use case.
            68 -> StreamingCardViewModel(
                component.elsaniaRepositoryProvider.get() as ElsaniaRepositoryImpl,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.trackerApiProvider.get() as TrackerApi,
            ) as T
            // Unlike 68 it takes no repository and no locale use case, only TrackerApi and the
            // lifecycle owner, in that order.
            69 -> StreamingViewModel(
                component.trackerApiProvider.get() as TrackerApi,
                holder.lifecycleOwner,
            ) as T
            // Same argument list as 47 and 49.
            70 -> ElsaniaListViewModel(
                component.elsaniaRepositoryProvider.get() as ElsaniaRepositoryImpl,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
            ) as T
            // loginStateProvider.get() is passed without a cast, so its type is whatever that
            // provider declares. The logger here comes through the static
            // ServiceGraph.getInterceptors(component) instead of component.appLoggerProvider. Ids
            // 0, 1, 5, 6, 7 and 8 use that path, and its result must still pass the checked
            // AppLogger cast.
            1 -> BaseAuthorizedViewModel(
                component.loginStateProvider.get(),
                component.userPreferences.get() as UserPreferences,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
                component.signOutUseCaseProvider.get() as SignOut,
            ) as T
            // Needs the logger, the authorisation check and the sign-out use case. The sign-out
            // provider is also used by branches 1, 39 and 65.
            38 -> LogoutTimerViewModel(
                component.appLoggerProvider.get() as AppLogger,
                component.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
                component.signOutUseCaseProvider.get() as SignOut,
            ) as T
            // Takes eleven dependencies, including the application-wide CoroutineScope from
            // applicationScopeProvider, which branch 65 also uses. LoadDigitalCardDataUseCase
            // comes from userRepositoryLoggerObserverProvider and ResetLocaleForPreTiramisu from
            // loadInitialSettingsUseCaseProvider; the casts fix those types.
            39 -> MainViewModel(
                component.loadInitialSettingsUseCaseProvider.get() as ResetLocaleForPreTiramisu,
                component.sendPushTokenToServerProvider.get() as SendPushTokenToServer,
                component.userRepositoryLoggerObserverProvider.get() as LoadDigitalCardDataUseCase,
                component.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
                component.applicationScopeProvider.get() as CoroutineScope,
                component.getPushTokenProvider.get() as GetPushToken,
                component.savePushTokenProvider.get() as SavePushToken,
                component.loadServicesUseCaseProvider.get() as LoadServicesUseCase,
                component.appLoggerProvider.get() as AppLogger,
                component.signOutUseCaseProvider.get() as SignOut,
                component.isUserLoggedInUseCaseProvider.get() as IsUserLoggedInUseCase,
            ) as T
            // Draws on the same locale-reset, services-loading and authorisation providers as 39.
            // It also takes a network check and GetValidAccessToken from
            // accessTokenUseCaseProvider.
            67 -> SplashViewModel(
                component.isNetworkAvailableUseCaseProvider.get() as IsNetworkAvailableUseCase,
                component.loadInitialSettingsUseCaseProvider.get() as ResetLocaleForPreTiramisu,
                component.loadServicesUseCaseProvider.get() as LoadServicesUseCase,
                component.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
                component.accessTokenUseCaseProvider.get() as GetValidAccessToken,
            ) as T
            // Its only dependency is the authorisation check, the same provider used by 38, 39, 44
            // and 67.
            4 -> CheckAuthViewModel(
                component.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
            ) as T
            // itServiceDepsProvider must yield a SearchAddressUseCase. The logger comes via
            // ServiceGraph.getInterceptors rather than appLoggerProvider.
            0 -> AddressSearchViewModel(
                component.itServiceDepsProvider.get() as SearchAddressUseCase,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T
            // Takes GetUserInfo from getUserInfoUseCaseProvider, the same provider branch 26 uses,
            // plus the logger via getInterceptors.
            6 -> ChooseListTypeViewModel(
                component.getUserInfoUseCaseProvider.get() as GetUserInfo,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T
            // Built from the lifecycle owner and the getInterceptors logger only; no use case is
            // passed in.
            7 -> QrReasonsViewModel(
                holder.lifecycleOwner,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T
            // Takes seven dependencies: the locale getter and setter, the push-token sender also
            // used by 39, the application CoroutineScope and the sign-out use case.
            65 -> SettingsViewModel(
                component.getAppVersionNameUseCaseProvider.get() as GetAppVersionNameUseCase,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.setCurrentLocaleUseCaseProvider.get() as SetCurrentLocaleUseCase,
                component.sendPushTokenToServerProvider.get() as SendPushTokenToServer,
                component.appLoggerProvider.get() as AppLogger,
                component.applicationScopeProvider.get() as CoroutineScope,
                component.signOutUseCaseProvider.get() as SignOut,
            ) as T
            // A new LocalDataSource is constructed inline around UserPreferences on each get().
            // Every SigningMethodSettingViewModel therefore gets its own LocalDataSource object,
            // whatever the scope of the userPreferences provider.
            66 -> SigningMethodSettingViewModel(
                LocalDataSource(component.userPreferences.get() as UserPreferences),
            ) as T
            // The eight profile use cases each come from a differently named userRepositoryLogger
            // provider (Writer, Reader, Save, Sync, Refresh, Check, Pair, Load). The casts, not
            // the names, say which use case each must be, and its position says which constructor
            // parameter receives it.
            24 -> EditProfileViewModel(
                component.userRepositoryLoggerWriterProvider.get() as GetEditProfileUseCase,
                component.userRepositoryLoggerReaderProvider.get() as GetClothingSizesUseCase,
                component.userRepositoryLoggerSaveProvider.get() as GetShoeSizesUseCase,
                component.userRepositoryLoggerSyncProvider.get() as GetHeightsUseCase,
                component.userRepositoryLoggerRefreshProvider.get() as GetPhotoUseCase,
                component.userRepositoryLoggerCheckProvider.get() as UpdatePhotoUseCase,
                component.userRepositoryLoggerPairProvider.get() as DeletePhotoUseCase,
                component.userRepositoryLoggerLoadProvider.get() as UpdateProfileUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Takes the lifecycle owner first, then GetUserInfo, CreateRequest and the
            // appLoggerProvider logger.
            26 -> EditRequestViewModel(
                holder.lifecycleOwner,
                component.getUserInfoUseCaseProvider.get() as GetUserInfo,
                component.createRequestUseCaseProvider.get() as CreateRequest,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Takes the lifecycle owner, then the fetch, revoke and evaluate use cases, each from
            // its own provider, and the logger last.
            55 -> RequestDetailsViewModel(
                holder.lifecycleOwner,
                component.getRequestUseCaseProvider.get() as GetRequest,
                component.revokeRequestUseCaseProvider.get() as RevokeRequestUseCase,
                component.evaluateRequestUseCaseProvider.get() as EvaluateRequest,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Takes one list use case and the logger.
            56 -> RequestsListViewModel(
                component.requestsListUseCaseProvider.get() as GetRequestsListUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // itServiceUseCaseDependenciesProvider must yield a SearchTasksUseCase.
            63 -> SearchTaskViewModel(
                component.itServiceUseCaseDependenciesProvider.get() as SearchTasksUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Has the same shape as 55: lifecycle owner, a fetch use case, a status-setting use
            // case, then the logger.
            76 -> TaskDetailsViewModel(
                holder.lifecycleOwner,
                component.getTaskUseCaseProvider.get() as GetTask,
                component.setTaskStatusUseCaseProvider.get() as SetTaskStatus,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Takes one list use case and the logger, like 56.
            77 -> TasksViewModel(
                component.tasksListUseCaseProvider.get() as GetTasksUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Needs only the lifecycle owner.
            28 -> ErrorViewModel(
                holder.lifecycleOwner,
            ) as T
            // Takes three news use cases, shared by provider with 43 and 44: LoadNews,
            // GetFirstNews via loadHomeNewsProvider, and LoadNewsImage. It also takes the service
            // filter and the logger.
            29 -> HomeViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.loadNewsProvider.get() as LoadNews,
                component.loadHomeNewsProvider.get() as GetFirstNews,
                component.loadNewsImageProvider.get() as LoadNewsImage,
                component.filterAvailableServicesUseCaseProvider.get() as FilterAvailableServicesUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Its only dependency is the HTML loading use case.
            30 -> HtmlViewModel(
                component.loadHtmlContentProvider.get() as LoadHtmlContent,
            ) as T
            // Ids 36, 9 and 23 share InsuranceRepository and the locale use case. Only 9 and 23
            // add the lifecycle owner, as the third argument.
            36 -> InsuranceViewModel(
                component.insuranceRepositoryProvider.get() as InsuranceRepository,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
            ) as T
            // Same as 36, plus the lifecycle owner as the third argument.
            9 -> ClaimDetailsViewModel(
                component.insuranceRepositoryProvider.get() as InsuranceRepository,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                holder.lifecycleOwner,
            ) as T
            // Same arguments as 9, in the same order.
            23 -> EditClaimViewModel(
                component.insuranceRepositoryProvider.get() as InsuranceRepository,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                holder.lifecycleOwner,
            ) as T
            // referenceTypesHolderProvider must yield GetReferenceTypesUseCase, and the logger
            // comes via getInterceptors.
            8 -> ChooseReferenceTypeViewModel(
                component.referenceTypesHolderProvider.get() as GetReferenceTypesUseCase,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T
            // Takes eleven arguments. The five editReference*HolderProvider values are cast in
            // turn to GetUserInfoUseCase, GetUserPositionsUseCase, GetReceiveTypesUseCase,
            // CreateReferenceUseCase and UpdateReferenceUseCase. The getReference, referenceTypes
            // and sendReferenceToReview providers are the same ones branch 53 uses.
            25 -> EditReferenceViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.getReferenceUseCaseProvider.get() as GetReferenceUseCase,
                component.referenceTypesHolderProvider.get() as GetReferenceTypesUseCase,
                component.editReferenceFormHolderProvider.get() as GetUserInfoUseCase,
                component.editReferenceDraftHolderProvider.get() as GetUserPositionsUseCase,
                component.editReferenceOptionsHolderProvider.get() as GetReceiveTypesUseCase,
                component.editReferenceSourceHolderProvider.get() as CreateReferenceUseCase,
                component.editReferenceSaveHolderProvider.get() as UpdateReferenceUseCase,
                component.sendReferenceToReviewUseCaseProvider.get() as SendReferenceToReviewUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Takes ten arguments. DownloadFileUseCase, DeleteReferenceUseCase and
            // GetEReferenceErrorUseCase come from the referenceDetailsHolder,
            // referenceActionsHolder and referenceDocumentHolder providers. This
            // DownloadFileUseCase is the one imported from the references package, a different
            // type from the DownloadFile cast in branch 18.
            53 -> ReferenceDetailsViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.getReferenceUseCaseProvider.get() as GetReferenceUseCase,
                component.referenceTypesHolderProvider.get() as GetReferenceTypesUseCase,
                component.referenceDetailsHolderProvider.get() as DownloadFileUseCase,
                component.referenceActionsHolderProvider.get() as DeleteReferenceUseCase,
                component.orderEReferenceUseCaseProvider.get() as OrderEReferenceUseCase,
                component.referenceDocumentHolderProvider.get() as GetEReferenceErrorUseCase,
                component.sendReferenceToReviewUseCaseProvider.get() as SendReferenceToReviewUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Takes the reference list use case, the locale use case and the logger.
            54 -> ReferencesViewModel(
                component.referenceListHolderProvider.get() as GetReferencesListUseCase,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Has no constructor arguments, so neither the graph nor the holder is touched; the
            // same holds for 40 and 78.
            37 -> LinkViewModel() as T
            40 -> MissingAuthViewModel() as T
            // The lifecycle owner is the second argument here, after the locale use case, while 44
            // puts it first. Positions follow each class's own constructor.
            43 -> NewsDetailsViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                holder.lifecycleOwner,
                component.loadNewsProvider.get() as LoadNews,
                component.loadNewsItemProvider.get() as LoadNewsItem,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Takes seven arguments, including GetNews from loadNewsPageProvider and the
            // authorisation check, which 43 does not take.
            44 -> NewsViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.loadNewsProvider.get() as LoadNews,
                component.loadNewsPageProvider.get() as GetNews,
                component.loadNewsImageProvider.get() as LoadNewsImage,
                component.appLoggerProvider.get() as AppLogger,
                component.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
            ) as T
            // Takes the concrete UserRepositoryImpl, as 2 does, so the graph provider must return
            // that class or a subclass.
            50 -> ProfileViewModel(
                component.userRepositoryProvider.get() as UserRepositoryImpl,
                component.trackerApiProvider.get() as TrackerApi,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
            ) as T
            // Its only dependency is UserInfoRepo.
            62 -> UserInfoViewModel(
                component.userInfoRepoProvider.get() as UserInfoRepo,
            ) as T
            // Its only dependency is DepartmentListRepo, from the same provider that 41 uses.
            42 -> MonthScheduleViewModel2(
                component.departmentListRepoProvider.get() as DepartmentListRepo,
            ) as T
            // Ids 57, 58, 59 and 60 build four classes written with full package names. All four
            // take the same three repositories in the same order: MonthScheduleByFilterRepo,
            // ScheduleAcceptRejectRepo, MonthScheduleApproveAllRepo.
            57 -> com.alveno.portal.ui.fragment.schedule.deputy.DeputySchedule(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
            ) as T
            // Same three repositories as 57, in the same order.
            58 -> com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
            ) as T
            // Same three repositories as 57, in the same order.
            59 -> com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesSchedule(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
            ) as T
            // Same three repositories as 57, in the same order.
            60 -> com.alveno.portal.ui.fragment.schedule.manager.InDirectMonthScheduleUserByManagerViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
            ) as T
            // Ids 12, 11, 13 and 32 take the same three repositories as 57, plus UpdateRepo from
            // scheduleUpdateRepoProvider as the fourth argument.
            12 -> MonthScheduleUserByManagerViewModel2(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
                component.scheduleUpdateRepoProvider.get() as UpdateRepo,
            ) as T
            // Takes the department list repository and ColleaguesDepartmentTreeRepo.
            41 -> MonthScheduleColleaguesVM(
                component.departmentListRepoProvider.get() as DepartmentListRepo,
                component.colleaguesDepartmentTreeRepoProvider.get() as ColleaguesDepartmentTreeRepo,
            ) as T
            // Same four repositories as 12, in the same order.
            11 -> DeputySessionBase(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
                component.scheduleUpdateRepoProvider.get() as UpdateRepo,
            ) as T

            // Same four repositories as 12, in the same order.
            13 -> ColleaguesSessionReset(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
                component.scheduleUpdateRepoProvider.get() as UpdateRepo,
            ) as T

            // Ids 14, 15, 16 and 34 need only MonthScheduleByFilterRepo.
            14 -> DeputyDayProvider(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
            ) as T
            // Single repository, as in 14.
            15 -> DirectScheduleUserListViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
            ) as T
            // Single repository, as in 14.
            16 -> ColleaguesDayProvider(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
            ) as T
            // Single repository, as in 14.
            34 -> DirectScheduleUserListChildViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
            ) as T
            // Same four repositories as 12, in the same order.
            32 -> DirectScheduleUserListWithActionViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
                component.scheduleUpdateRepoProvider.get() as UpdateRepo,
            ) as T
            // Takes the lifecycle owner, AvailableServicesUseCase (also used by 52) and the
            // logger.
            64 -> ServicesViewModel(
                holder.lifecycleOwner,
                component.availableServicesUseCaseProvider.get() as AvailableServicesUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // Its only dependency is ManagerEmployeesMonthSchedulesRepo.
            75 -> TabScheduleVM(
                component.managerMonthSchedulesRepoProvider.get() as ManagerEmployeesMonthSchedulesRepo,
            ) as T
            // No dependencies, so nothing from the graph or holder is touched.
            78 -> TimerViewModel() as T
            // Ids 27, 71, 79 and 80 share VacationRepository and the locale use case. 27, 71 and
            // 79 add the lifecycle owner as the third argument, and 27 and 80 add TrackerApi.
            27 -> EditVacationViewModel(
                component.vacationRepositoryProvider.get() as VacationRepository,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                holder.lifecycleOwner,
                component.trackerApiProvider.get() as TrackerApi,
            ) as T
            // Repository, locale use case, then lifecycle owner.
            71 -> SubordinateVacationsViewModel(
                component.vacationRepositoryProvider.get() as VacationRepository,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                holder.lifecycleOwner,
            ) as T
            // Same three arguments as 71, in the same order.
            79 -> VacationDetailsViewModel(
                component.vacationRepositoryProvider.get() as VacationRepository,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                holder.lifecycleOwner,
            ) as T
            // Both the class and its repository type are written with full package names. The
            // repository is the second argument here, after the locale use case.
            45 -> com.alveno.portal.feature.payslips.PayslipsViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.payslipsRepositoryProvider.get() as com.alveno.portal.data.payslips.data.PayslipsRepository,
                component.trackerApiProvider.get() as TrackerApi,
            ) as T
            // TrackerApi takes the third position that 71 and 79 give to the lifecycle owner.
            80 -> VacationsViewModel(
                component.vacationRepositoryProvider.get() as VacationRepository,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.trackerApiProvider.get() as TrackerApi,
            ) as T
            // Takes the concrete UserRepositoryImpl, as 50 does, plus TrackerApi.
            2 -> BusinessCardViewModel(
                component.userRepositoryProvider.get() as UserRepositoryImpl,
                component.trackerApiProvider.get() as TrackerApi,
            ) as T
            // Its only dependency is TrackerApi.
            51 -> com.alveno.portal.feature.home.promos.PromosWidgetViewModel(
                component.trackerApiProvider.get() as TrackerApi,
            ) as T
            // Takes four arguments, including ItServiceUseCases and GetReasonsByCodeNullable, each
            // from its own provider.
            52 -> QrScanViewModel(
                component.availableServicesUseCaseProvider.get() as AvailableServicesUseCase,
                component.appLoggerProvider.get() as AppLogger,
                component.itServiceUseCasesProvider.get() as ItServiceUseCases,
                component.getReasonsByCodeUseCaseProvider.get() as GetReasonsByCodeNullable,
            ) as T
            // Takes the lifecycle owner, the locale use case and UserPreferences, a provider also
            // used by 1, 18 and 66. Then come the survey fetch and save-submitted use cases and
            // the logger.
            72 -> SurveyViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.userPreferences.get() as UserPreferences,
                component.surveyRepositoryHolderProvider.get() as GetSurveyUseCase,
                component.surveyAnswerRepositoryHolderProvider.get() as SaveSurveySubmittedUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // GetWidgetUseCase is referenced by its full name from app.survey.di.
            73 -> com.alveno.portal.feature.survey.ui.widget.SurveyWidgetViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.getWidgetUseCaseProvider.get() as app.survey.di.GetWidgetUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T
            // The list use case comes first here, and the locale use case last.
            74 -> com.alveno.portal.feature.survey.list.SurveysListViewModel(
                component.surveyListRepositoryHolderProvider.get() as app.survey.di.GetSurveysUseCase,
                component.trackerApiProvider.get() as TrackerApi,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
            ) as T
            // Takes CSIRepository and the app version name use case; the latter's provider is also
            // used by 65.
            3 -> CSIViewModel(
                component.csiRepositoryProvider.get() as CSIRepository,
                component.getAppVersionNameUseCaseProvider.get() as GetAppVersionNameUseCase,
            ) as T
            // loadUserPersonalDataUseCaseProvider must yield a GetFAQUseCase, and
            // userRepositoryLoggerUpdateProvider must yield a LoadUserPersonalDataUseCase; the
            // casts fix this. The logger comes via getInterceptors. Any id not matched by this or
            // an earlier branch falls through to the else that follows.
            5 -> ChooseAuthViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.clearAllNewsProvider.get() as ClearAllNews,
                component.isIdGovUAActiveUseCaseProvider.get() as IsIdGovUAActiveUseCase,
                component.loadUserPersonalDataUseCaseProvider.get() as GetFAQUseCase,
                component.userRepositoryLoggerUpdateProvider.get() as LoadUserPersonalDataUseCase,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T
            else -> throw AssertionError(switchId)
        }
    }
}

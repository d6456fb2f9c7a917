package app.di2

import Ub.d_2

import appinfo.GetAppVersionNameUseCase
import app.cards.ScreenViewModel
import auth.IsIdGovUAActiveUseCase
import auth.LoadUserPersonalDataUseCase

import com.alveno.portal.data.core.usecases.AccessTokenUseCase
import com.alveno.portal.data.core.usecases.SignOutUseCase
import com.alveno.portal.domain.usecases.pushnotifications.GetPushToken
import com.alveno.portal.domain.usecases.pushnotifications.SavePushToken
import com.alveno.portal.domain.usecases.pushnotifications.SendPushTokenToServer
import com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthViewModel
import com.alveno.portal.feature.businesscard.ui.BusinessCardViewModel
import com.alveno.portal.feature.core.baseauth.BaseAuthViewModel
import com.alveno.portal.feature.core.uicomponents.html.HtmlViewModel
import com.alveno.portal.feature.core.uicomponents.timer.TimerViewModel
import com.alveno.portal.feature.core.usecase.IsNetworkAvailableUseCase
import com.alveno.portal.feature.csi.ui.CSIViewModel
import com.alveno.portal.feature.home.HomeViewModel
import com.alveno.portal.feature.home.promos.PromosViewModel
import com.alveno.portal.feature.insurance.domain.usecase.ClaimActionsUseCase
import com.alveno.portal.feature.insurance.domain.usecase.ClaimDetailsUseCase
import com.alveno.portal.feature.insurance.domain.usecase.ClaimFormUseCase
import com.alveno.portal.feature.insurance.domain.usecase.ClaimsDictionaryUseCase
import com.alveno.portal.feature.insurance.domain.usecase.DeleteClaimUseCase
import com.alveno.portal.feature.insurance.domain.usecase.DeleteFileUseCase
import com.alveno.portal.feature.insurance.domain.usecase.DownloadFileUseCase
import com.alveno.portal.feature.insurance.domain.usecase.GeneratePdfUseCase
import com.alveno.portal.feature.insurance.domain.usecase.GetClaimUseCase
import com.alveno.portal.feature.insurance.domain.usecase.GetClaims
import com.alveno.portal.feature.insurance.domain.usecase.SaveClaimUseCase
import com.alveno.portal.feature.insurance.ui.InsuranceViewModel
import com.alveno.portal.feature.insurance.ui.claimdetails.ClaimDetailsViewModel
import com.alveno.portal.feature.insurance.ui.claimedit.EditClaimViewModel
import com.alveno.portal.feature.itservice.domain.usecase.CreateRequestUseCase
import com.alveno.portal.feature.itservice.domain.usecase.EvaluateRequestUseCase
import com.alveno.portal.feature.itservice.domain.usecase.GetReasonsByCodeUseCase
import com.alveno.portal.feature.itservice.domain.usecase.GetRequestUseCase
import com.alveno.portal.feature.itservice.domain.usecase.GetTaskUseCase
import com.alveno.portal.feature.itservice.domain.usecase.GetUserInfoUseCase
import com.alveno.portal.feature.itservice.domain.usecase.ItServiceDeps
import com.alveno.portal.feature.itservice.domain.usecase.ItServiceUseCaseDependencies
import com.alveno.portal.feature.itservice.domain.usecase.ItServiceUseCases
import com.alveno.portal.feature.itservice.domain.usecase.RequestsListUseCase
import com.alveno.portal.feature.itservice.domain.usecase.RevokeRequestUseCase
import com.alveno.portal.feature.itservice.domain.usecase.SetTaskStatusUseCase
import com.alveno.portal.feature.itservice.domain.usecase.TasksListUseCase
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeViewModel
import com.alveno.portal.feature.itservice.ui.details.RequestDetailsViewModel
import com.alveno.portal.feature.itservice.ui.edit.EditRequestViewModel
import com.alveno.portal.feature.itservice.ui.edit.search.AddressSearchViewModel
import com.alveno.portal.feature.itservice.ui.qrscan.QrScanViewModel
import com.alveno.portal.feature.itservice.ui.requests.RequestsListViewModel
import com.alveno.portal.feature.itservice.ui.tasks.TasksViewModel
import com.alveno.portal.feature.itservice.ui.tasks.details.TaskDetailsViewModel
import com.alveno.portal.feature.itservice.ui.tasks.search.SearchTaskViewModel
import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel
import com.alveno.portal.feature.news.domain.usecase.ClearAllNews
import com.alveno.portal.feature.news.domain.usecase.LoadHomeNews
import com.alveno.portal.feature.news.domain.usecase.LoadHtmlContent
import com.alveno.portal.feature.news.domain.usecase.LoadNews
import com.alveno.portal.feature.news.domain.usecase.LoadNewsImage
import com.alveno.portal.feature.news.domain.usecase.LoadNewsItem
import com.alveno.portal.feature.news.domain.usecase.LoadNewsPage
import com.alveno.portal.feature.news.ui.details.NewsDetailsViewModel
import com.alveno.portal.feature.news.ui.list.NewsViewModel
import com.alveno.portal.feature.payslips.ui.PayslipsViewModel
import com.alveno.portal.feature.profile.ui.ProfileViewModel
import com.alveno.portal.feature.profile.ui.edit.EditProfileViewModel
import com.alveno.portal.feature.profile.ui.settings.SettingsViewModel
import com.alveno.portal.feature.profile.ui.settings.SigningMethodViewModel
import com.alveno.portal.feature.references.ui.ReferencesViewModel
import com.alveno.portal.feature.references.ui.choosetype.ChooseReferenceTypeViewModel
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsViewModel
import com.alveno.portal.feature.references.ui.edit.EditReferenceViewModel
import com.alveno.portal.feature.services.ServicesViewModel
import com.alveno.portal.feature.signdoc.ui.DocsListViewModel
import com.alveno.portal.feature.survey.ui.item.SurveyViewModel
import com.alveno.portal.feature.survey.ui.list.SurveyListViewModel
import com.alveno.portal.feature.survey.ui.widget.SurveyWidgetViewModel
import com.alveno.portal.feature.uss.domain.usecase.AcceptPolicyAgreement
import com.alveno.portal.feature.uss.domain.usecase.ConfirmSigning
import com.alveno.portal.feature.uss.domain.usecase.DocumentRepositoryHolder
import com.alveno.portal.feature.uss.domain.usecase.DownloadFile
import com.alveno.portal.feature.uss.domain.usecase.FilterRepositoryHolder
import com.alveno.portal.feature.uss.domain.usecase.GetDocument
import com.alveno.portal.feature.uss.domain.usecase.GetDocumentsPaged
import com.alveno.portal.feature.uss.domain.usecase.GetFilterParams
import com.alveno.portal.feature.uss.domain.usecase.GetKeys
import com.alveno.portal.feature.uss.domain.usecase.InitSigning
import com.alveno.portal.feature.uss.domain.usecase.IsPolicyAgreementAccepted
import com.alveno.portal.feature.uss.domain.usecase.NotifySupport
import com.alveno.portal.feature.uss.domain.usecase.Reject
import com.alveno.portal.feature.uss.domain.usecase.ReportRepositoryHolder
import com.alveno.portal.feature.uss.domain.usecase.SigningRepositoryHolder
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel
import com.alveno.portal.feature.uss.ui.documentcard.deeplinking.DocumentDetailsMainScreenViewModel
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListViewModel
import com.alveno.portal.feature.uss.ui.search.DocumentSearchViewModel
import com.alveno.portal.feature.uss.ui.search.SearchFlagHolder
import com.alveno.portal.feature.vacations.domain.usecase.ApproveVacationsUI
import com.alveno.portal.feature.vacations.domain.usecase.DeclineVacationUI
import com.alveno.portal.feature.vacations.domain.usecase.DeleteVacationUI
import com.alveno.portal.feature.vacations.domain.usecase.GetActivePositionsUI
import com.alveno.portal.feature.vacations.domain.usecase.GetApprovalsUI
import com.alveno.portal.feature.vacations.domain.usecase.GetVacationUI
import com.alveno.portal.feature.vacations.domain.usecase.RevokeVacationUI
import com.alveno.portal.feature.vacations.domain.usecase.SendForApprovalUI
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseBuilder
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseCache
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseHolder
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseLoader
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseMapper
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseProvider
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseRouter
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseSupplier
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseTracker
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseValidator
import com.alveno.portal.feature.vacations.ui.VacationsViewModel
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel
import com.alveno.portal.feature.vacations.ui.edit.EditVacationViewModel
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateVacationsViewModel
import com.alveno.portal.feature.vimeo.ui.podcast.card.PodcastCardViewModel
import com.alveno.portal.feature.vimeo.ui.podcast.podcasts.PodcastsListViewModel
import com.alveno.portal.feature.vimeo.ui.podcast.video.PodcastViewModel
import com.alveno.portal.feature.vimeo.ui.streaming.card.StreamingCardViewModel
import com.alveno.portal.feature.vimeo.ui.streaming.schedule.ElsaniaListViewModel
import com.alveno.portal.feature.vimeo.ui.streaming.video.StreamingViewModel
import com.alveno.portal.ui.MainViewModel
import com.alveno.portal.ui.activity.SplashViewModel
import com.alveno.portal.ui.fragment.schedule.ManagerMonthSchedulesViewModel
import com.alveno.portal.ui.fragment.schedule.ScheduleDepartmentsViewModel
import com.alveno.portal.ui.fragment.schedule.ScheduleUserInfoViewModel
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesDayProvider
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesFlagReset
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesFragmentNavigator
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesSchedule
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesScheduleViewModel
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesSessionReset
import com.alveno.portal.ui.fragment.schedule.colleagues.MonthColleaguesVM
import com.alveno.portal.ui.fragment.schedule.colleagues.data.ColleaguesDepartmentTreeRepo
import com.alveno.portal.ui.fragment.schedule.colleagues.data.ColleaguesScheduleRepo
import com.alveno.portal.ui.fragment.schedule.data.DepartmentListRepo
import com.alveno.portal.ui.fragment.schedule.data.ManagerMonthSchedulesRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleUpdateRepo
import com.alveno.portal.ui.fragment.schedule.data.UserInfoRepo
import com.alveno.portal.ui.fragment.schedule.deputy.DeputyDayProvider
import com.alveno.portal.ui.fragment.schedule.deputy.DeputyFlagSchedule
import com.alveno.portal.ui.fragment.schedule.deputy.DeputySchedule
import com.alveno.portal.ui.fragment.schedule.deputy.DeputySessionBase
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListChildViewModel
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListWithActionViewModel
import com.alveno.portal.ui.fragment.schedule.manager.InDirectMonthScheduleUserByManagerViewModel
import com.alveno.portal.ui.fragment.schedule.manager.ManagerMonthScheduleViewModel
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel
import com.alveno.portal.ui.linkdispatcher.LinkViewModel
import com.alveno.portal.ui.linkdispatcher.checkauth.CheckAuthViewModel
import com.alveno.portal.ui.linkdispatcher.error.ErrorViewModel
import com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthViewModel

import flags.FeatureFlags
import flagsdata.FeatureFlagsSource

import java.util.ArrayList

import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.y

import locale.GetCurrentLocaleUseCase
import locale.LoadInitialSettingsUseCase
import locale.SetCurrentLocaleUseCase

import app.analytics.AppLogger

import multiselect.DocumentMultiselectHolder
import documents.state.DocumentMultiselectState

import payslips.GetActivePositionsUseCase
import payslips.GetPayslipsFileUseCase
import payslips.GetPayslipsUseCase
import payslips.SendPdfToEmailUseCase

import app.preferences.UserPreferences

import app.dispatch2.QrReasonsViewModel

import references.EditReferenceDraftHolder
import references.EditReferenceFormHolder
import references.EditReferenceOptionsHolder
import references.EditReferenceSaveHolder
import references.EditReferenceSourceHolder
import references.GetReferenceUseCase
import references.OrderEReferenceUseCase
import references.ReferenceActionsHolder
import references.ReferenceDetailsHolder
import references.ReferenceDocumentHolder
import references.ReferenceListHolder
import references.ReferenceTypesHolder
import references.SendReferenceToReviewUseCase

import services.AvailableServicesUseCase
import services.FilterAvailableServicesUseCase
import services.LoadServicesUseCase

import signdoc.ConfirmOtpUseCase
import signdoc.GetContractUseCase
import signdoc.PendingOtpUseCase
import signdoc.RequestOtpUseCase
import signdoc.SignDocUseCase

import signingmethod.LocalDataSource

import survey.SurveyAnswerRepositoryHolder
import survey.SurveyListRepositoryHolder
import app.survey.di.SurveyRepositoryHolder
import survey.SurveyWidgetRepositoryHolder

import app.usecase.IsUserAuthorisedUseCase
import app.usecase.IsUserLoggedInUseCase
import app.usecase.UserRepositoryLoggerCheck
import app.usecase.UserRepositoryLoggerClear
import app.usecase.UserRepositoryLoggerDelete
import app.usecase.UserRepositoryLoggerFetch
import app.usecase.UserRepositoryLoggerLoad
import app.usecase.UserRepositoryLoggerObserver
import app.usecase.UserRepositoryLoggerPair
import app.usecase.UserRepositoryLoggerReader
import app.usecase.UserRepositoryLoggerRefresh
import app.usecase.UserRepositoryLoggerSave
import app.usecase.UserRepositoryLoggerSync
import app.usecase.UserRepositoryLoggerUpdate
import app.usecase.UserRepositoryLoggerWriter

import valuation.CancelValuationUseCase
import valuation.CsiTracker
import valuation.SubmitValuationUseCase

import elsania.ElsaniaDependencyBundle
import elsania.ElsaniaDependencyPair
import elsania.ElsaniaDependencyRecord
import elsania.ElsaniaDependencyState
import elsania.ElsaniaDependencyWrapper
import elsania.ElsaniaRepositoryHolder

/**
 * Provider that builds one object per call to get(), selected by switchId. The id is fixed at
 * construction, so each instance of this class always produces the same kind of object. Ids run
 * from 0 to 80 with no gaps. Any other id is accepted here but only fails when get() runs.
 */
class SwitchingProvider<T>(
    val component: ServiceGraph,
    val holder: LifecycleStateHolder,
    val switchId: Int,
) : d_2<T> {

    /**
     * Every call constructs a fresh object. No result is kept between calls, so two get() calls on
     * the same instance return two distinct objects. Dependencies come from the component's own
     * providers, so whether they are shared depends on how those providers are scoped. The result
     * is cast to T unchecked: if the caller's T does not match the branch chosen by switchId, this
     * method does not fail. The ClassCastException appears later, where the caller first uses the
     * value as T.
     */
    override fun get(): T {
        // The properties are copied into locals once so that every branch reads the same values.
        val holder = this.holder
        val component = this.component
        val switchId = this.switchId
        // The order of arguments in each branch must match the constructor parameter order of the
        // class it builds. Several branches pass two providers of the same declared type, so
        // swapping them would still compile. Adding a new object means adding a new id here and
        // handing that id to the instance that needs it. Renumbering an existing branch changes
        // what every holder of that id receives.
        return when (switchId) {
            // The first branch that takes the logger from ServiceGraph.getInterceptors(component).
            // Branches 0 to 9 use that source, while later branches use
            // component.appLoggerProvider. Both are cast to AppLogger, so changing one source does
            // not change the other.
            0 -> AddressSearchViewModel(
                component.itServiceDepsProvider.get() as ItServiceDeps,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T

            // The only branch where a provider result is passed without a cast
            // (loginStateProvider). Its type is taken from the provider's declared type as it
            // stands.
            1 -> BaseAuthViewModel(
                component.loginStateProvider.get(),
                component.userPreferences.get() as UserPreferences,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
                component.signOutUseCaseProvider.get() as SignOutUseCase,
            ) as T

            2 -> BusinessCardViewModel(
                component.userRepositoryLoggerObserverProvider.get() as UserRepositoryLoggerObserver,
                component.userRepositoryLoggerDeleteProvider.get() as UserRepositoryLoggerDelete,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T

            3 -> CSIViewModel(
                component.getAppVersionNameUseCaseProvider.get() as GetAppVersionNameUseCase,
                component.csiTrackerProvider.get() as CsiTracker,
                component.cancelValuationUseCaseProvider.get() as CancelValuationUseCase,
                component.submitValuationUseCaseProvider.get() as SubmitValuationUseCase,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T

            4 -> CheckAuthViewModel(
                component.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
            ) as T

            5 -> ChooseAuthViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.clearAllNewsProvider.get() as ClearAllNews,
                component.isIdGovUAActiveUseCaseProvider.get() as IsIdGovUAActiveUseCase,
                component.loadUserPersonalDataUseCaseProvider.get() as LoadUserPersonalDataUseCase,
                component.userRepositoryLoggerUpdateProvider.get() as UserRepositoryLoggerUpdate,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T

            6 -> ChooseListTypeViewModel(
                component.getUserInfoUseCaseProvider.get() as GetUserInfoUseCase,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T

            // Branches that pass holder.lifecycleOwner hand the object the lifecycle owner stored
            // in the holder at the moment get() runs. If the holder's owner changes, only objects
            // built after the change see the new one.
            7 -> QrReasonsViewModel(
                holder.lifecycleOwner,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T

            8 -> ChooseReferenceTypeViewModel(
                component.referenceTypesHolderProvider.get() as ReferenceTypesHolder,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T

            9 -> ClaimDetailsViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.claimDetailsUseCaseProvider.get() as ClaimDetailsUseCase,
                component.claimsDictionaryUseCaseProvider.get() as ClaimsDictionaryUseCase,
                component.downloadFileUseCaseProvider.get() as DownloadFileUseCase,
                component.deleteClaimUseCaseProvider.get() as DeleteClaimUseCase,
                component.generatePdfUseCaseProvider.get() as GeneratePdfUseCase,
                component.claimActionsUseCaseProvider.get() as ClaimActionsUseCase,
                component.getClaimUseCaseProvider.get() as GetClaimUseCase,
                ServiceGraph.getInterceptors(component).get() as AppLogger,
            ) as T

            // Both providers are resolved before the object is built, so any work or failure
            // inside their get() still happens on this path. Removing those two lines would change
            // that behaviour even though their results are discarded.
            10 -> {
                // the view model takes no dependencies, but both providers are still resolved
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase
                component.getApprovalsUIProvider.get() as GetApprovalsUI
                ScreenViewModel() as T
            }

            // Ids 11, 12, 13, 31, 32 and 33 all take the same four schedule repositories in the
            // same order: by filter, accept/reject, approve all, update. They differ only in the
            // class they construct.
            11 -> DeputySessionBase(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
                component.scheduleUpdateRepoProvider.get() as ScheduleUpdateRepo,
            ) as T

            12 -> ManagerMonthScheduleViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
                component.scheduleUpdateRepoProvider.get() as ScheduleUpdateRepo,
            ) as T

            13 -> ColleaguesSessionReset(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
                component.scheduleUpdateRepoProvider.get() as ScheduleUpdateRepo,
            ) as T

            // Ids 14, 15, 16 and 34 take only the by-filter repository.
            14 -> DeputyDayProvider(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
            ) as T

            15 -> DirectScheduleUserListViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
            ) as T

            16 -> ColleaguesDayProvider(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
            ) as T

            17 -> DocsListViewModel(
                holder.lifecycleOwner,
                component.getContractUseCaseProvider.get() as GetContractUseCase,
                component.requestOtpUseCaseProvider.get() as RequestOtpUseCase,
                component.signDocUseCaseProvider.get() as SignDocUseCase,
                component.confirmOtpUseCaseProvider.get() as ConfirmOtpUseCase,
                component.pendingOtpUseCaseProvider.get() as PendingOtpUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            18 -> DocumentCardViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.getDocumentProvider.get() as GetDocument,
                component.downloadFileProvider.get() as DownloadFile,
                component.getKeysProvider.get() as GetKeys,
                component.signingRepositoryHolderProvider.get() as SigningRepositoryHolder,
                component.reportRepositoryHolderProvider.get() as ReportRepositoryHolder,
                component.initSigningProvider.get() as InitSigning,
                component.confirmSigningProvider.get() as ConfirmSigning,
                component.notifySupportProvider.get() as NotifySupport,
                component.rejectProvider.get() as Reject,
                component.appLoggerProvider.get() as AppLogger,
                component.searchFlagHolderProvider.get() as SearchFlagHolder,
                component.userPreferences.get() as UserPreferences,
            ) as T

            19 -> DocumentDetailsMainScreenViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.isPolicyAgreementAcceptedProvider.get() as IsPolicyAgreementAccepted,
                component.acceptPolicyAgreementProvider.get() as AcceptPolicyAgreement,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            // filterParamsProvider is passed without a cast, unlike getFilterParamsProvider in
            // branch 22. The two are separate providers.
            20 -> DocumentListViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.filterParamsProvider.get(),
                component.getDocumentsPagedProvider.get() as GetDocumentsPaged,
                component.isPolicyAgreementAcceptedProvider.get() as IsPolicyAgreementAccepted,
                component.acceptPolicyAgreementProvider.get() as AcceptPolicyAgreement,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            // This branch builds the value step by step instead of calling one constructor. The
            // locale and paged-documents providers are resolved only for their side effects. A
            // DocumentMultiselectHolder is created, and the flow call and list allocation set up
            // the screen's starting state. The screen-view event is logged every time get() takes
            // this id. So each resolution of id 21 records one view, even if the caller discards
            // the result. The logged event name is a literal that analytics consumers may match
            // exactly, so its spelling must be kept as it is.
            21 -> {
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase
                component.getDocumentsPagedProvider.get() as GetDocumentsPaged
                val appLogger = component.appLoggerProvider.get() as AppLogger
                val multiselectHolder = DocumentMultiselectHolder()
                // initial state, selection list and screen-view log of the multiselect screen
                i_2.c(DocumentMultiselectState())
                ArrayList<Any>()
                appLogger.logScreenView("uss_miultiselect_view")
                // The holder is returned as T, not a view model, so the caller of id 21 must
                // expect DocumentMultiselectHolder.
                multiselectHolder as T
            }

            22 -> DocumentSearchViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.getDocumentsPagedProvider.get() as GetDocumentsPaged,
                component.filterRepositoryHolderProvider.get() as FilterRepositoryHolder,
                component.documentRepositoryHolderProvider.get() as DocumentRepositoryHolder,
                component.appLoggerProvider.get() as AppLogger,
                component.searchFlagHolderProvider.get() as SearchFlagHolder,
                component.getFilterParamsProvider.get() as GetFilterParams,
            ) as T

            23 -> EditClaimViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.claimsDictionaryUseCaseProvider.get() as ClaimsDictionaryUseCase,
                component.getClaimUseCaseProvider.get() as GetClaimUseCase,
                component.saveClaimUseCaseProvider.get() as SaveClaimUseCase,
                component.claimFormUseCaseProvider.get() as ClaimFormUseCase,
                component.downloadFileUseCaseProvider.get() as DownloadFileUseCase,
                component.deleteFileUseCaseProvider.get() as DeleteFileUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            24 -> EditProfileViewModel(
                component.userRepositoryLoggerWriterProvider.get() as UserRepositoryLoggerWriter,
                component.userRepositoryLoggerReaderProvider.get() as UserRepositoryLoggerReader,
                component.userRepositoryLoggerSaveProvider.get() as UserRepositoryLoggerSave,
                component.userRepositoryLoggerSyncProvider.get() as UserRepositoryLoggerSync,
                component.userRepositoryLoggerRefreshProvider.get() as UserRepositoryLoggerRefresh,
                component.userRepositoryLoggerCheckProvider.get() as UserRepositoryLoggerCheck,
                component.userRepositoryLoggerPairProvider.get() as UserRepositoryLoggerPair,
                component.userRepositoryLoggerLoadProvider.get() as UserRepositoryLoggerLoad,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            25 -> EditReferenceViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.getReferenceUseCaseProvider.get() as GetReferenceUseCase,
                component.referenceTypesHolderProvider.get() as ReferenceTypesHolder,
                component.editReferenceFormHolderProvider.get() as EditReferenceFormHolder,
                component.editReferenceDraftHolderProvider.get() as EditReferenceDraftHolder,
                component.editReferenceOptionsHolderProvider.get() as EditReferenceOptionsHolder,
                component.editReferenceSourceHolderProvider.get() as EditReferenceSourceHolder,
                component.editReferenceSaveHolderProvider.get() as EditReferenceSaveHolder,
                component.sendReferenceToReviewUseCaseProvider.get() as SendReferenceToReviewUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            26 -> EditRequestViewModel(
                holder.lifecycleOwner,
                component.getUserInfoUseCaseProvider.get() as GetUserInfoUseCase,
                component.createRequestUseCaseProvider.get() as CreateRequestUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            27 -> EditVacationViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.getActivePositionsUIProvider.get() as GetActivePositionsUI,
                component.getVacationUIProvider.get() as GetVacationUI,
                component.vacationsUseCaseTrackerProvider.get() as VacationsUseCaseTracker,
                component.vacationsUseCaseSupplierProvider.get() as VacationsUseCaseSupplier,
                component.vacationsUseCaseHolderProvider.get() as VacationsUseCaseHolder,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            28 -> ErrorViewModel(
                holder.lifecycleOwner,
            ) as T

            29 -> HomeViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.loadNewsProvider.get() as LoadNews,
                component.loadHomeNewsProvider.get() as LoadHomeNews,
                component.loadNewsImageProvider.get() as LoadNewsImage,
                component.filterAvailableServicesUseCaseProvider.get() as FilterAvailableServicesUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            30 -> HtmlViewModel(
                component.loadHtmlContentProvider.get() as LoadHtmlContent,
            ) as T

            31 -> DeputyFlagSchedule(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
                component.scheduleUpdateRepoProvider.get() as ScheduleUpdateRepo,
            ) as T

            32 -> DirectScheduleUserListWithActionViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
                component.scheduleUpdateRepoProvider.get() as ScheduleUpdateRepo,
            ) as T

            33 -> ColleaguesFlagReset(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
                component.scheduleUpdateRepoProvider.get() as ScheduleUpdateRepo,
            ) as T

            34 -> DirectScheduleUserListChildViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
            ) as T

            // The by-filter repository plus the colleagues schedule repository; compare id 61,
            // which takes the same pair along with the accept/reject and approve-all repositories.
            35 -> ColleaguesFragmentNavigator(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.colleaguesScheduleRepoProvider.get() as ColleaguesScheduleRepo,
            ) as T

            36 -> InsuranceViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.claimsDictionaryUseCaseProvider.get() as ClaimsDictionaryUseCase,
                component.getClaimsProvider.get() as GetClaims,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            // Ids 37, 40 and 78 construct their classes with no dependencies at all, so nothing is
            // resolved from the component on these paths.
            37 -> LinkViewModel() as T

            38 -> LogoutTimerViewModel(
                component.appLoggerProvider.get() as AppLogger,
                component.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
                component.signOutUseCaseProvider.get() as SignOutUseCase,
            ) as T

            // MainViewModel and SettingsViewModel (id 65) both receive the application scope from
            // applicationScopeProvider. Work they launch there is tied to that scope, not to the
            // view model's own lifecycle.
            39 -> MainViewModel(
                component.loadInitialSettingsUseCaseProvider.get() as LoadInitialSettingsUseCase,
                component.sendPushTokenToServerProvider.get() as SendPushTokenToServer,
                component.userRepositoryLoggerObserverProvider.get() as UserRepositoryLoggerObserver,
                component.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
                component.applicationScopeProvider.get() as y,
                component.getPushTokenProvider.get() as GetPushToken,
                component.savePushTokenProvider.get() as SavePushToken,
                component.loadServicesUseCaseProvider.get() as LoadServicesUseCase,
                component.appLoggerProvider.get() as AppLogger,
                component.signOutUseCaseProvider.get() as SignOutUseCase,
                component.isUserLoggedInUseCaseProvider.get() as IsUserLoggedInUseCase,
            ) as T

            40 -> MissingAuthViewModel() as T

            // Ids 41 and 42 both use the department list repository; only 41 also takes the
            // department tree repository.
            41 -> MonthColleaguesVM(
                component.departmentListRepoProvider.get() as DepartmentListRepo,
                component.colleaguesDepartmentTreeRepoProvider.get() as ColleaguesDepartmentTreeRepo,
            ) as T

            42 -> ScheduleDepartmentsViewModel(
                component.departmentListRepoProvider.get() as DepartmentListRepo,
            ) as T

            43 -> NewsDetailsViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                holder.lifecycleOwner,
                component.loadNewsProvider.get() as LoadNews,
                component.loadNewsItemProvider.get() as LoadNewsItem,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            44 -> NewsViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.loadNewsProvider.get() as LoadNews,
                component.loadNewsPageProvider.get() as LoadNewsPage,
                component.loadNewsImageProvider.get() as LoadNewsImage,
                component.appLoggerProvider.get() as AppLogger,
                component.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
            ) as T

            45 -> PayslipsViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.getActivePositionsUseCaseProvider.get() as GetActivePositionsUseCase,
                component.getPayslipsUseCaseProvider.get() as GetPayslipsUseCase,
                component.getPayslipsFileUseCaseProvider.get() as GetPayslipsFileUseCase,
                component.sendPdfToEmailUseCaseProvider.get() as SendPdfToEmailUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            // Id 46 builds FeatureFlags from its source rather than a view model, so callers of
            // this id get a new FeatureFlags on every get().
            46 -> FeatureFlags(
                component.featureFlagsSourceProvider.get() as FeatureFlagsSource,
            ) as T

            47 -> PodcastCardViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.elsaniaDependencyRecordProvider.get() as ElsaniaDependencyRecord,
                component.elsaniaDependencyPairProvider.get() as ElsaniaDependencyPair,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            48 -> PodcastViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.elsaniaDependencyBundleProvider.get() as ElsaniaDependencyBundle,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            49 -> PodcastsListViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.elsaniaDependencyRecordProvider.get() as ElsaniaDependencyRecord,
                component.elsaniaDependencyBundleProvider.get() as ElsaniaDependencyBundle,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            50 -> ProfileViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.userRepositoryLoggerFetchProvider.get() as UserRepositoryLoggerFetch,
                component.userRepositoryLoggerRefreshProvider.get() as UserRepositoryLoggerRefresh,
                component.userRepositoryLoggerClearProvider.get() as UserRepositoryLoggerClear,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            51 -> PromosViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            52 -> QrScanViewModel(
                component.availableServicesUseCaseProvider.get() as AvailableServicesUseCase,
                component.appLoggerProvider.get() as AppLogger,
                component.itServiceUseCasesProvider.get() as ItServiceUseCases,
                component.getReasonsByCodeUseCaseProvider.get() as GetReasonsByCodeUseCase,
            ) as T

            53 -> ReferenceDetailsViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.getReferenceUseCaseProvider.get() as GetReferenceUseCase,
                component.referenceTypesHolderProvider.get() as ReferenceTypesHolder,
                component.referenceDetailsHolderProvider.get() as ReferenceDetailsHolder,
                component.referenceActionsHolderProvider.get() as ReferenceActionsHolder,
                component.orderEReferenceUseCaseProvider.get() as OrderEReferenceUseCase,
                component.referenceDocumentHolderProvider.get() as ReferenceDocumentHolder,
                component.sendReferenceToReviewUseCaseProvider.get() as SendReferenceToReviewUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            54 -> ReferencesViewModel(
                component.referenceListHolderProvider.get() as ReferenceListHolder,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            55 -> RequestDetailsViewModel(
                holder.lifecycleOwner,
                component.getRequestUseCaseProvider.get() as GetRequestUseCase,
                component.revokeRequestUseCaseProvider.get() as RevokeRequestUseCase,
                component.evaluateRequestUseCaseProvider.get() as EvaluateRequestUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            56 -> RequestsListViewModel(
                component.requestsListUseCaseProvider.get() as RequestsListUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            // Ids 57 to 60 take three schedule repositories: by filter, accept/reject and approve
            // all. There is no update repository, unlike ids 11, 12, 13 and 31 to 33.
            57 -> DeputySchedule(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
            ) as T

            58 -> MonthScheduleUserByManagerViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
            ) as T

            59 -> ColleaguesSchedule(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
            ) as T

            60 -> InDirectMonthScheduleUserByManagerViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
            ) as T

            61 -> ColleaguesScheduleViewModel(
                component.monthScheduleByFilterRepoProvider.get() as MonthScheduleByFilterRepo,
                component.scheduleAcceptRejectRepoProvider.get() as ScheduleAcceptRejectRepo,
                component.monthScheduleApproveAllRepoProvider.get() as MonthScheduleApproveAllRepo,
                component.colleaguesScheduleRepoProvider.get() as ColleaguesScheduleRepo,
            ) as T

            62 -> ScheduleUserInfoViewModel(
                component.userInfoRepoProvider.get() as UserInfoRepo,
            ) as T

            63 -> SearchTaskViewModel(
                component.itServiceUseCaseDependenciesProvider.get() as ItServiceUseCaseDependencies,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            64 -> ServicesViewModel(
                holder.lifecycleOwner,
                component.availableServicesUseCaseProvider.get() as AvailableServicesUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            65 -> SettingsViewModel(
                component.getAppVersionNameUseCaseProvider.get() as GetAppVersionNameUseCase,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.setCurrentLocaleUseCaseProvider.get() as SetCurrentLocaleUseCase,
                component.sendPushTokenToServerProvider.get() as SendPushTokenToServer,
                component.appLoggerProvider.get() as AppLogger,
                component.applicationScopeProvider.get() as y,
                component.signOutUseCaseProvider.get() as SignOutUseCase,
            ) as T

            66 -> SigningMethodViewModel(
                component.localDataSourceProvider.get() as LocalDataSource,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            67 -> SplashViewModel(
                component.isNetworkAvailableUseCaseProvider.get() as IsNetworkAvailableUseCase,
                component.loadInitialSettingsUseCaseProvider.get() as LoadInitialSettingsUseCase,
                component.loadServicesUseCaseProvider.get() as LoadServicesUseCase,
                component.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase,
                component.accessTokenUseCaseProvider.get() as AccessTokenUseCase,
            ) as T

            68 -> StreamingCardViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.elsaniaDependencyStateProvider.get() as ElsaniaDependencyState,
                component.elsaniaRepositoryHolderProvider.get() as ElsaniaRepositoryHolder,
                component.appLoggerProvider.get() as AppLogger,
                component.isUserLoggedInUseCaseProvider.get() as IsUserLoggedInUseCase,
            ) as T

            69 -> StreamingViewModel(
                holder.lifecycleOwner,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            70 -> ElsaniaListViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.elsaniaDependencyStateProvider.get() as ElsaniaDependencyState,
                component.elsaniaDependencyWrapperProvider.get() as ElsaniaDependencyWrapper,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            // The lifecycle owner is the third argument here, and the second in ids 43 and 79. Its
            // position follows each constructor, not a common rule.
            71 -> SubordinateVacationsViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.vacationsUseCaseCacheProvider.get() as VacationsUseCaseCache,
                holder.lifecycleOwner,
                component.vacationsUseCaseRouterProvider.get() as VacationsUseCaseRouter,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            72 -> SurveyViewModel(
                holder.lifecycleOwner,
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.userPreferences.get() as UserPreferences,
                component.surveyRepositoryHolderProvider.get() as SurveyRepositoryHolder,
                component.surveyAnswerRepositoryHolderProvider.get() as SurveyAnswerRepositoryHolder,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            73 -> SurveyWidgetViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.surveyWidgetRepositoryHolderProvider.get() as SurveyWidgetRepositoryHolder,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            74 -> SurveyListViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                component.surveyListRepositoryHolderProvider.get() as SurveyListRepositoryHolder,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            75 -> ManagerMonthSchedulesViewModel(
                component.managerMonthSchedulesRepoProvider.get() as ManagerMonthSchedulesRepo,
            ) as T

            76 -> TaskDetailsViewModel(
                holder.lifecycleOwner,
                component.getTaskUseCaseProvider.get() as GetTaskUseCase,
                component.setTaskStatusUseCaseProvider.get() as SetTaskStatusUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            77 -> TasksViewModel(
                component.tasksListUseCaseProvider.get() as TasksListUseCase,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            78 -> TimerViewModel() as T

            79 -> VacationDetailsViewModel(
                component.getCurrentLocaleUseCaseProvider.get() as GetCurrentLocaleUseCase,
                holder.lifecycleOwner,
                component.vacationsUseCaseBuilderProvider.get() as VacationsUseCaseBuilder,
                component.approveVacationsUIProvider.get() as ApproveVacationsUI,
                component.getVacationUIProvider.get() as GetVacationUI,
                component.getApprovalsUIProvider.get() as GetApprovalsUI,
                component.deleteVacationUIProvider.get() as DeleteVacationUI,
                component.revokeVacationUIProvider.get() as RevokeVacationUI,
                component.sendForApprovalUIProvider.get() as SendForApprovalUI,
                component.declineVacationUIProvider.get() as DeclineVacationUI,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            // Highest valid id. Any id above 80 or below 0 falls to the else branch.
            80 -> VacationsViewModel(
                component.vacationsUseCaseValidatorProvider.get() as VacationsUseCaseValidator,
                component.vacationsUseCaseBuilderProvider.get() as VacationsUseCaseBuilder,
                component.getActivePositionsUIProvider.get() as GetActivePositionsUI,
                component.vacationsUseCaseProviderProvider.get() as VacationsUseCaseProvider,
                component.vacationsUseCaseMapperProvider.get() as VacationsUseCaseMapper,
                component.vacationsUseCaseLoaderProvider.get() as VacationsUseCaseLoader,
                component.approveVacationsUIProvider.get() as ApproveVacationsUI,
                component.appLoggerProvider.get() as AppLogger,
            ) as T

            else -> throw AssertionError(switchId)
        }
    }
}

/*
 * Hosts the app's main screen and works as its navigator: a Compose tree driven by MainViewModel's
 * state, plus a fragment container that legacy screens are swapped into through showFragment,
 * replaceFragment and addFragment. Incoming intents, push payloads included, are routed once each
 * into fragments or view-model state updates, and onResume acts on extras left on the stored
 * intent. The logout timer is restarted by every touch-down, and logout is triggered when a
 * visible session lasting longer than 1.5 seconds stops. Back presses go through the schedule
 * tabs' own child stacks before reaching the activity stack, and currentFragment, which each
 * navigation method sets, steers that routing.
 */
package com.alveno.portal.ui.activity

import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.App
import com.alveno.portal.R
import com.alveno.portal.api.APIService
import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.feature.csi.CSIViewModel
import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel
import com.alveno.portal.feature.uss.DocumentSystemType
import com.alveno.portal.models.push.PushDataLink
import com.alveno.portal.models.push.PushDataUSS
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.MainViewModel
import com.alveno.portal.ui.fragment.DocumentCardFragment
import com.alveno.portal.ui.fragment.ProfileFragment
import com.alveno.portal.ui.fragment.DocumentFileViewerFragment
import com.alveno.portal.ui.fragment.PushLinkFragment
import com.alveno.portal.ui.fragment.schedule.TabScheduleFragment
import com.alveno.portal.ui.main.AppNavigation
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.NewsFragment
import com.alveno.portal.ui.fragment.ElsaniaListFragment
import com.alveno.portal.ui.main.ServicesFragment
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.google.gson.Gson
import app.dialog.PasswordDialogFragment
import com.alveno.portal.ui.fragment.DocumentListFragment
import com.alveno.portal.permissions.PermissionsViewModel
import androidx.activity.enableEdgeToEdge
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import com.alveno.portal.ui.main.NavItem
import app.usecase.IsUserAuthorisedUseCase
import app.liveevent.LiveEventUIModel
import launcher.IntentLauncher

class MainActivity : MainActivityBase() {

    /**
     * Set in initCreationExtras and cleared in onDestroy; it stays null when the application is
     * not a GeneratedComponentManager.
     */
    var creationExtrasHolder: SavedStateHandleHolder? = null

    /**
     * Read only by getTripUrlPrefix; null or any unlisted value yields an empty prefix.
     */
    var tripType: String? = null


    /**
     * Set on each onStart, so onStop measures only the latest visible stretch.
     */
    var startedAtMillis: Long = 0L


    override fun onStart() {
        super.onStart()
        startedAtMillis = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // For example, a start at 10 000 ms and a stop at 11 200 ms gives 1 200, so there is no
        // logout, while a stop at 12 000 ms gives 2 000, which is over 1500 and logs out.
        val duration = System.currentTimeMillis() - startedAtMillis
        if (duration > 1500L) {
            logoutTimerViewModel.logout()
        }
    }


    val mainViewModel: MainViewModel by viewModels()
    val scheduleViewModel: CoreUiStateViewModel by viewModels()
    val csiViewModel: CSIViewModel by viewModels()
    val settingsViewModel: PermissionsViewModel by viewModels()
    val logoutTimerViewModel: LogoutTimerViewModel by viewModels()

    /**
     * The items lists are filled by the schedule pages; each list's Changed LiveData tells
     * observers to read it again.
     */
    val colleagueItems = ArrayList<Any?>()
    val colleagueItemsChanged = MutableLiveData<Any?>()
    val colleagueSelection = MutableLiveData<Any?>()
    val managerItems = ArrayList<Any?>()
    val managerItemsChanged = MutableLiveData<Any?>()
    val managerSelection = MutableLiveData<Any?>()
    val managerPeriodChanged = MutableLiveData<Any?>()
    val managerFilterChanged = MutableLiveData<Any?>()
    val deputyItems = ArrayList<Any?>()
    val deputyItemsChanged = MutableLiveData<Any?>()
    val deputySelection = MutableLiveData<Any?>()
    // The own month's page hands its loaded month and user here; the month screen (MonthScheduleFragment) observes them
    // (declared nowhere; written from those callers).
    val tabEvents = MutableLiveData<com.alveno.portal.models.schedule.MonthSchedule>()
    val homeEvents = MutableLiveData<com.alveno.portal.models.schedule.UserInfo>()

    /**
     * Only ACTION_DOWN restarts the timer, so one gesture resets it once, not for every move
     * event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            logoutTimerViewModel.scheduleAutoLogout()
        }

        return super.dispatchTouchEvent(ev)
    }


    override fun isAuthorized(): Boolean {
        val application = this.application as App
        return application.enabled
    }


    /**
     * Stacks with one entry or fewer count as the root: a tab other than the four main tabs sends
     * the user home through navigateToHome, and one of those four tabs closes the activity. Deeper
     * stacks pop through the platform's default back handling.
     */
    fun handleBackPress() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount <= 1) {
            val fragment = currentFragment
            if (fragment !is HomeFragment && fragment !is NewsFragment &&
                fragment !is ServicesFragment && fragment !is ProfileFragment
            ) {
                mainViewModel.mutableState.update { it.copy(navigateToHome = true) }
                return
            }
            finish()
            return
        }
        super.onBackPressed()
    }


    var intentHandled = false

    /**
     * For example, "business_trip_dng" gives "BTripsNG/", and null gives "".
     */
    fun getTripUrlPrefix(): String {
        return when (tripType) {
            "business_trip" -> "btrips/"
            "business_trip_dng" -> "BTripsNG/"
            else -> ""
        }
    }
    @Inject
    lateinit var isUserAuthorized: IsUserAuthorisedUseCase
    /**
     * currentFragment is updated by showFragment and replaceFragment only, so screens shown any
     * other way leave it stale for back routing.
     */
    var apiService: APIService? = null
    var currentFragment: Fragment? = null

    /**
     * Runs super.onCreate itself, which is why onCreate never calls it directly; it must come
     * first in onCreate. When the holder is invalid, it is given this activity's default creation
     * extras.
     */
    fun initCreationExtras(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {

            creationExtrasHolder = componentManager().savedStateHandleHolder
            val holder = creationExtrasHolder ?: return
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onBackPressed() {
        // Undoes the screenshot block that showFragment sets for the file viewer before that
        // viewer is left.
        if (currentFragment is DocumentFileViewerFragment) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        val fragment = currentFragment

        when (fragment) {
            is TabScheduleFragment -> {

                // Tab 0 goes to the activity-level handling. Higher tab numbers map to child pages
                // according to the user's roles, and a tab number with no match in the user's role
                // branch does nothing.
                if (fragment.selectedTab > 0) {
                    when {
                        // With both roles the tabs are 1 colleagues, 2 manager, 3 deputy; a
                        // manager only has 1 and 2; a deputy only has 1 colleagues and 2 deputy;
                        // everyone else has only tab 1.
                        fragment.userInfo.isDeputy && fragment.userInfo.isManager -> {
                            when (fragment.selectedTab) {
                                1 -> fragment.monthScheduleColleaguesFragment.popBackStackOrExit()
                                2 -> {
                                    val managerFragment = fragment.monthScheduleManagerFragment
                                    // Pops the manager page's own top entry while it holds more
                                    // than one. At its root, the activity's back handling runs
                                    // instead.
                                    if (managerFragment.childFragmentManager.backStackEntryCount > 1) {
                                        val childManager = managerFragment.childFragmentManager
                                        childManager.popBackStack(null, 0)
                                    } else {
                                        (managerFragment.requireActivity() as MainActivity).handleBackPress()
                                    }
                                }
                                3 -> fragment.monthScheduleDeputyFragment.popOrExit()
                            }
                        }
                        fragment.userInfo.isManager && !fragment.userInfo.isDeputy -> {
                            when (fragment.selectedTab) {
                                1 -> fragment.monthScheduleColleaguesFragment.popBackStackOrExit()
                                2 -> {
                                    val managerFragment = fragment.monthScheduleManagerFragment
                                    if (managerFragment.childFragmentManager.backStackEntryCount > 1) {
                                        val childManager = managerFragment.childFragmentManager
                                        childManager.popBackStack(null, 0)
                                    } else {
                                        (managerFragment.requireActivity() as MainActivity).handleBackPress()
                                    }
                                }
                            }
                        }
                        !fragment.userInfo.isManager && fragment.userInfo.isDeputy -> {
                            when (fragment.selectedTab) {
                                1 -> fragment.monthScheduleColleaguesFragment.popBackStackOrExit()
                                2 -> fragment.monthScheduleDeputyFragment.popOrExit()
                            }
                        }
                        else -> {
                            when (fragment.selectedTab) {
                                1 -> fragment.monthScheduleColleaguesFragment.popBackStackOrExit()
                            }
                        }
                    }
                } else {
                    handleBackPress()
                }
            }
            else -> {
                handleBackPress()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Must come before any other setup because it contains the super.onCreate call.
        initCreationExtras(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            PortalTheme {

                // Collected with lifecycle awareness, so state updates reach the Compose tree only
                // while the activity is at least started.
                val state by mainViewModel.state.collectAsStateWithLifecycle()
                AppNavigation(
                    state = state,
                    activity = this
                )


            }

        }
        mainViewModel.generatePushNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        creationExtrasHolder?.clear()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Clears the once-per-intent guard so the new intent is processed even if an earlier one
        // already was.
        intentHandled = false
        handleIntent(intent)
    }


    fun handleIntent(intent: Intent) {

        // handleIntent acts on a given intent only once; only onNewIntent resets the guard.
        if(intentHandled) return
        intentHandled = true

        // Stores the intent as the activity's current one so onResume reads this intent's extras,
        // such as openUss.
        this.intent = intent

        try {
            // A "Service" extra takes priority; "go_to_doc" is used only when no service is
            // present. The two boolean extras below are checked independently of both.
            when {


                intent.getStringExtra("Service") != null -> {

                    handlePushIntent(intent)
                }
                intent.getStringExtra("go_to_doc") != null -> {

                    showFragment(DocumentListFragment(), true)
                }

            }


            if (intent.getBooleanExtra("loadSettings", false)) {
                mainViewModel.loadInitUserSettings()
            }

            if (intent.getBooleanExtra("showExpiredTokenDialog", false)) {
                mainViewModel.mutableState.update { it.copy(showExpiredTokenDialog = true) }
            }
        } catch (e: NullPointerException) {
        }
    }

    override fun onResume() {
        super.onResume()
        val application = this.application as App
        // The password dialog appears only when the app is not enabled and the device has no
        // secure lock screen.
        if (!application.enabled && !(applicationContext.getSystemService(KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure) {
            PasswordDialogFragment().show(supportFragmentManager, "fragmentDialog")
        }
        if (intent.getBooleanExtra("openUss", false)) {
            mainViewModel.onItemSelected(NavItem.Services(ServiceCode.USS))
            // Removed after use so later resumes with the same intent do not reselect the services
            // tab.
            intent.removeExtra("openUss")
        }
    }


    /**
     * Does nothing without a "Json" extra. Link pushes need the OpenLink action, USS pushes need
     * OpenScreen with screen "document", and other combinations are ignored. Both screens open
     * without clearing the back stack.
     */
    fun handlePushIntent(intent: Intent) {
        val jsonData = intent.getStringExtra("Json") ?: return
        val gson = Gson()


        when (intent.getStringExtra("Service")) {
            "Link" -> {
                if ("OpenLink" == intent.getStringExtra("Action")) {
                    val detailsPush = gson.fromJson(jsonData, PushDataLink::class.java)
                    // A missing title becomes an empty string, but the link is passed on exactly
                    // as parsed.
                    val title = intent.getStringExtra("Title") ?: ""
                    val link = detailsPush.link
                    val fragment = PushLinkFragment()
                    val args = Bundle().apply {
                        putString("pushTitle", title)
                        putString("pushLink", link)
                    }
                    fragment.arguments = args
                    showFragment(fragment, false)
                }
            }

            "USS" -> {
                val pushData = gson.fromJson(jsonData, PushDataUSS::class.java)

                val action = intent.getStringExtra("Action")
                val screenName = pushData.screenName

                if ("OpenScreen" == action && "document" == screenName) {
                    val documentId = pushData.id
                    // USS document pushes are always opened as documents of the DOC_FLOW system
                    // type.
                    val systemName = DocumentSystemType.DOC_FLOW.systemName
                    val fragment = DocumentCardFragment()
                    val args = Bundle().apply {
                        putInt("documentId", documentId)
                        putString("systemType", systemName)
                    }
                    fragment.arguments = args
                    showFragment(fragment, false)

                }
            }
        }
    }



    /**
     * These stay null until assigned elsewhere; while null, the notify methods below post nothing
     * but still run their view-model calls.
     */
    var colleagueScheduleEvent: MutableLiveData<ScheduleChildFragment>? = null
    var managerScheduleEvent: MutableLiveData<ScheduleChildFragment>? = null
    var deputyScheduleEvent: MutableLiveData<ScheduleChildFragment>? = null

    // The legacy screens' session-expired path: the same dialog the showExpiredTokenDialog extra opens.
    fun handleTokenError() = mainViewModel.mutableState.update { it.copy(showExpiredTokenDialog = true) }

    // A 400 from the gateway's service-desk proxy (ActiveSrCallback): the session is no longer accepted.
    fun handleBadRequest() = handleTokenError()

    /**
     * Secure mode is turned on only for the file viewer and cleared for every other screen.
     * addToBackStack true first pops the whole stack, since flag 1 is the inclusive pop with a
     * null name. Either way the new transaction is added to the back stack.
     */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        if (fragment is DocumentFileViewerFragment) {
            window.setFlags(FLAG_SECURE, FLAG_SECURE)
        } else {
            window.clearFlags(FLAG_SECURE)
        }
        if (addToBackStack) {
            try {
                val manager = supportFragmentManager
                manager.popBackStack(null, 1)
            } catch (e: IllegalStateException) {
            }
        }
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.addToBackStack(null)
        transaction.replace(R.id.fragment_container, fragment)
        // Allowing state loss means the commit goes through even after onSaveInstanceState, such
        // as from a push that arrives while the activity is stopped.
        transaction.commitAllowingStateLoss()
        currentFragment = fragment
    }

    // A screen opened over the current one (claim details after saving, a reference's editor, an error page): back returns to it.
    fun addFragment(fragment: Fragment) = showFragment(fragment, false)

    // The services list's documents (USS) entry, once authorized: the documents list, as the "go_to_doc" intent opens it.
    fun openInfoSystems() = showFragment(DocumentListFragment(), true)

    // The News tab's streaming schedule (NewsScreen's navigateToElsaniaList).
    fun onNewsAction() {
        showFragment(ElsaniaListFragment(), true)
    }

    // The News tab's streaming card: opens the live event, as the Home tab's card does.
    fun handleNewsFragmentEvent(liveEvent: LiveEventUIModel) {
        startActivity(Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.streamingUri).putExtra("liveEventUIModel", liveEvent))
    }

    fun clearBackStack() {
        try {
            val manager = supportFragmentManager
            // A null name with flags 0 pops only the top entry; the pop runs asynchronously.
            manager.popBackStack(null, 0)
        } catch (e: IllegalStateException) {
        }
    }


    /**
     * Unlike showFragment, this leaves FLAG_SECURE unchanged and removes only the top back-stack
     * entry before adding the new one.
     */
    fun replaceFragment(fragment: Fragment) {
        clearBackStack()
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.addToBackStack(null)
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commitAllowingStateLoss()
        currentFragment = fragment
    }

    fun notifyColleagueSchedule(fragment: ScheduleChildFragment) {
        // postValue delivers on the main thread, so these methods may be called from background
        // threads; rapid posts may merge into the last value.
        colleagueScheduleEvent?.postValue(fragment)
    }

    fun notifyManagerSchedule(fragment: ScheduleChildFragment) {
        managerScheduleEvent?.postValue(fragment)
    }
    fun notifyDeputySchedule(fragment: ScheduleChildFragment) {
        deputyScheduleEvent?.postValue(fragment)
        // Each notify method also closes a different schedule UI element: the sheet here, the
        // progress indicator and the dialog below.
        scheduleViewModel.hideSheet()
    }

    fun notifyScheduleUpdate(fragment: ScheduleChildFragment) {
        colleagueScheduleEvent?.postValue(fragment)
        scheduleViewModel.hideProgress()
    }
    fun notifyManagerScheduleUpdate(fragment: ScheduleChildFragment) {
        managerScheduleEvent?.postValue(fragment)
        scheduleViewModel.hideDialog()
    }

    /**
     * Registered as an initialising property, so it exists before the activity is started, as the
     * result API needs. The grant result is ignored.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }


    companion object {
        const val DEFAULT_MODE = 0
    }
}

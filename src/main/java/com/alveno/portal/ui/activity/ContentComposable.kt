/*
 * Builds the root Compose content of MainActivity in three nested steps chosen by index. Any index
 * other than 0 or 1 wraps the step-1 instance in AppTheme. Step 1 lays out a full-size box with
 * the color scheme's background and a surface around the step-0 instance. Step 0 passes the
 * activity's view models and twenty-three remembered callbacks to MainScreen. Each instance takes
 * the composer as p1 and an Int flag set as p2, and each step can call O() in place of its body.
 * The callbacks are NavigationAction and ResultAction objects bound to the same activity, and the
 * index given to each fixes which of their branches it runs.
 */
package com.alveno.portal.ui.activity

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.A_2
import androidx.compose.material3.p1_2
import androidx.compose.material3.y
import androidx.compose.runtime.O0
import androidx.compose.runtime.j_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.layout.H_2
import androidx.compose.ui.o_2
import com.alveno.portal.ui.main.MainScreen
import app.theme.AppTheme

/**
 * Each nesting step is its own instance. Its index is fixed at construction and picks the branch
 * on every invoke, so the wrapped instances below are plain objects that can be called again on
 * each pass.
 */
internal class ContentComposable(
    private val activity: MainActivity,
    private val index: Int
) : (Any?, Any?) -> Unit {
    /**
     * p1 must be the composer and p2 a Number; any other type throws ClassCastException at the
     * casts below.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as j_2
        when (index) {
            0 -> {
                val changed = (p2 as Number).toInt()
                // Only the two low bits of changed are tested. With changed = 6, 6 and 3 = 2, so
                // B() decides whether O() runs instead of the body. With changed = 0 the result is
                // 0 and the body always runs.
                if ((changed and 3) == 2 && (composer as n_2).B())
                    composer.O()
                else {
                    val mainViewModel = activity.mainViewModel
                    val scheduleViewModel = activity.scheduleViewModel
                    // csiViewModel, settingsViewModel and logoutTimerViewModel are read through
                    // .value on each pass of this branch, while mainViewModel and
                    // scheduleViewModel are passed as they are.
                    val csiViewModel = activity.csiViewModel.value
                    val settingsViewModel = activity.settingsViewModel.value
                    val logoutTimerViewModel = activity.logoutTimerViewModel.value
                    // The same fill element goes to MainScreen as its fillMaxSize argument.
                    val fillMaxSize: FillElement = i0_2.c
                    val composerImpl = composer as n_2
                    // Each action is kept across recompositions and rebuilt only when the activity changes.
                    composerImpl.U(1375036917)
                    // The first action takes its changed flag from h(activity), and every later
                    // one takes it from d_2.B with the same activity and its own integer. With a
                    // false flag and a stored value, the stored object is returned and create is
                    // not called.
                    val openHome = remembered(composerImpl, composerImpl.h(activity)) {
                        // Index 6 shows HomeFragment and then passes the activity's intent to
                        // handleIntent.
                        NavigationAction(activity, 6)
                    }
                    // ResultAction 0 expects a NewsDetailsNavData or null and opens NewsFragment
                    // with it.
                    val openNews = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375039063, activity)
                    ) { ResultAction(activity, 0) }
                    // ResultAction has no case for 3, so this callback takes its else branch and
                    // opens ServicesFragment with a ServiceCode.
                    val openServices = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375041403, activity)
                    ) { ResultAction(activity, 3) }
                    val openProfile = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375043832, activity)
                    ) { NavigationAction(activity, 3) }
                    // Index 4 calls openDestinationActivity, and index 5 below relaunches through
                    // IntentLauncher with the current intent.
                    val resetNavigation = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375046102, activity)
                    ) { NavigationAction(activity, 4) }
                    val relaunch = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375048411, activity)
                    ) { NavigationAction(activity, 5) }
                    // Indices 7 to 11 build the manager schedule screens and hand them to
                    // notifyDeputySchedule.
                    val openManagerScheduleList = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375051136, activity)
                    ) { NavigationAction(activity, 7) }
                    val openManagerDirectSubordinate = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375054116, activity)
                    ) { NavigationAction(activity, 8) }
                    val openManagerIndirectMonth = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375057286, activity)
                    ) { NavigationAction(activity, 9) }
                    val openManagerDirectUserList = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375060452, activity)
                    ) { NavigationAction(activity, 10) }
                    val openManagerIndirectUserList = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375063622, activity)
                    ) { NavigationAction(activity, 11) }
                    // Indices 12 to 14 build colleague screens and hand them to
                    // notifyManagerScheduleUpdate.
                    val openColleaguesTab = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375066853, activity)
                    ) { NavigationAction(activity, 12) }
                    val openSubordinateColleagues = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375070318, activity)
                    ) { NavigationAction(activity, 13) }
                    val openDirectColleagues = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375074062, activity)
                    ) { NavigationAction(activity, 14) }
                    val openAllColleagues = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375077872, activity)
                    ) { NavigationAction(activity, 15) }
                    // Indices 16, 17, 18, 0 and 1 build the delegated schedule screens for
                    // notifyScheduleUpdate. The numbers need not follow the order of the calls,
                    // since each index only selects a branch in NavigationAction.
                    val openDeputyTabMonth = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375081215, activity)
                    ) { NavigationAction(activity, 16) }
                    val openDeputyDirectSubordinate = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375084362, activity)
                    ) { NavigationAction(activity, 17) }
                    val openDeputyIndirectSubordinate = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375087916, activity)
                    ) { NavigationAction(activity, 18) }
                    val openDeputyDirectUserList = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375091466, activity)
                    ) { NavigationAction(activity, 0) }
                    val openDeputyUserList = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375095020, activity)
                    ) { NavigationAction(activity, 1) }
                    // ResultAction 1 launches the request only when the SDK level is at least the
                    // permission's minVersion; ResultAction 2 chooses between rationale and
                    // request under the same check.
                    val requestPermission = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375098010, activity)
                    ) { ResultAction(activity, 1) }
                    val handlePermissionDenied = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375100886, activity)
                    ) { ResultAction(activity, 2) }
                    // Index 2 forwards to onBackPressed.
                    val goBack = remembered(
                        composerImpl,
                        com.datadog.android.core.internal.net.info.d_2.B(composerImpl, false, 1375103028, activity)
                    ) { NavigationAction(activity, 2) }
                    composerImpl.p(false)
                    // Arguments are positional: the twenty-three callbacks, then four view models,
                    // fillMaxSize, mainViewModel, composerImpl and 0. Callbacks of the same
                    // function type can be swapped without a compile error, so reordering them
                    // here or in MainScreen silently routes a callback to another screen.
                    MainScreen(
                        openHome,
                        openNews,
                        openServices,
                        openProfile,
                        resetNavigation,
                        relaunch,
                        openManagerScheduleList,
                        openManagerDirectSubordinate,
                        openManagerIndirectMonth,
                        openManagerDirectUserList,
                        openManagerIndirectUserList,
                        openColleaguesTab,
                        openSubordinateColleagues,
                        openDirectColleagues,
                        openAllColleagues,
                        openDeputyTabMonth,
                        openDeputyDirectSubordinate,
                        openDeputyIndirectSubordinate,
                        openDeputyDirectUserList,
                        openDeputyUserList,
                        requestPermission,
                        handlePermissionDenied,
                        goBack,
                        scheduleViewModel,
                        csiViewModel,
                        settingsViewModel,
                        logoutTimerViewModel,
                        fillMaxSize,
                        mainViewModel,
                        composerImpl,
                        0
                    )
                }
            }

            1 -> {
                val changed = (p2 as Number).toInt()
                // Same two-bit skip test as step 0.
                if ((changed and 3) == 2 && (composer as n_2).B())
                    composer.O()
                else {
                    // Full-size box with the scheme background that hosts the surface with the main screen.
                    val fillMaxSize: FillElement = i0_2.c
                    val localColorScheme: O0 = A_2.a
                    val composerImpl = composer as n_2
                    // localColorScheme is read through k() here and again for the surface, so the
                    // box background and the surface color both come from field n of the same
                    // scheme.
                    val background: o_2 = androidx.compose.foundation.d_2.e(
                        fillMaxSize,
                        (composerImpl.k(localColorScheme) as y).n,
                        I_2.a
                    )
                    // Built from b_2.a and false, and stored on the node below through setter
                    // g_2.f.
                    val measurePolicy: H_2 = androidx.compose.foundation.layout.l.e(androidx.compose.ui.b_2.a, false)
                    // The hash and the local map are read before Y() runs. The hash is compared
                    // with K() later, so its setter runs only when O is true or the two differ.
                    val compositeKeyHash = composerImpl.P
                    val localMap: l0_2 = composerImpl.m()
                    // The modifier is built from background before Y() and is stored last, through
                    // setter g_2.d.
                    val modifier: o_2 = androidx.compose.ui.a_2.c(composer, background)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.Y()
                    // When O is true l(nodeFactory) is called, otherwise h0(); exactly one of them
                    // runs before the properties are set.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    // Properties are stored in a fixed order: measure policy, local map, key hash
                    // when needed, then modifier.
                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.d_2.Y(composer, modifier, androidx.compose.ui.node.g_2.d)
                    // The surface gets the same fill element and scheme color. Its content is a
                    // new step-0 instance wrapped by b_2.c under key 93362231, and the two
                    // trailing integers are passed as given.
                    p1_2.a(
                        fillMaxSize,
                        null,
                        ((composer as n_2).k(localColorScheme) as y).n,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        androidx.compose.runtime.internal.b_2.c(93362231, ContentComposable(activity, 0), composer),
                        composer,
                        12582918,
                        122
                    )
                    composerImpl.p(true)
                }
            }

            else -> {
                // Same skip test with the operands swapped. Here O() is followed by an explicit
                // return because the AppTheme call is not inside an else.
                if ((3 and (p2 as Number).toInt()) == 2) {
                    if ((composer as n_2).B()) {
                        composer.O()
                        return
                    }
                }
                // AppTheme gets two false flags, a new step-1 instance wrapped by b_2.c under key
                // -309111466, the composer and 0x180.
                AppTheme(
                    false,
                    false,
                    androidx.compose.runtime.internal.b_2.c(-309111466, ContentComposable(activity, 1), composer),
                    composer,
                    0x180
                )
            }
        }
    }

    // Returns the value stored in the current slot, creating and storing a new one when needed.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> remembered(composer: n_2, changed: Boolean, create: () -> T): T {
        // The slot is read through K() before anything is written.
        var value = composer.K()
        // A new value is made when changed is true or when K() returned the same object as i_2.a.
        // e0 then stores it, so the next pass gets it back.
        if (changed || value === androidx.compose.runtime.i_2.a) {
            value = create()
            composer.e0(value)
        }
        // T is erased, so this cast is unchecked. The slot at this position must hold a T on every
        // pass, and a wrong type fails only where the caller uses it.
        return value as T
    }
}

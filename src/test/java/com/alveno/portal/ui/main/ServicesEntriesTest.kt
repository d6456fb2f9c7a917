/*
 * Signs in against the test backend, launches MainActivity from the splash's intent, then taps
 * each Services entry in the list below in turn. For each entry it checks that its screen was
 * shown or at least created, and then pops back. The helpers shown and open read the fragment
 * container and bring up the Services tab. The lifecycle callback fills opened, which is cleared
 * before each entry. The trips list records the trip type of each BusinessTripFragment, in the
 * list's order.
 */
package com.alveno.portal.ui.main

import android.os.Looper
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import app.doctor.AppointmentFragment
import app.feedback.ui.FeedbackFragment
import app.liveevent.AhoService
import app.liveevent.CertificatesService
import app.liveevent.DoctorService
import app.liveevent.FeedbackService
import app.liveevent.ItsmService
import app.liveevent.QrService
import app.liveevent.ScheduleService
import app.liveevent.ServiceItem
import app.liveevent.ZendaVexNgService
import app.liveevent.ZendaVexService
import app.trips.ui.BusinessTripFragment
import app.ui.srlist.PremisesMaintenanceFragment
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.ChooseItListTypeFragment
import com.alveno.portal.ui.fragment.ReferencesFragment
import com.alveno.portal.ui.fragment.qr.QrScanFragment
import com.alveno.portal.ui.fragment.schedule.ScheduleRoleFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The Services tab's entries, tapped as a user does, each open their own screen (the entries the other
// tests reach through their drawer action; the old vacations' entry shares the new one's title): the list's
// service code, ServicesScreen's parameter and ServicesFragmentContent's action index have to agree.
@RunWith(RobolectricTestRunner::class)
class ServicesEntriesTest {
    /**
     * An empty rule launches no activity itself; it reaches the Compose content of the activity
     * that ActivityScenario starts.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun eachTappedEntryOpensItsScreen() {
        TestBackend.start()
        AppStart.signIn()
        // The activity starts from the intent returned by mainFromSplash, not from a bare class
        // launch.
        val main = AppStart.mainFromSplash()
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            fun shown(): Fragment? {
                var fragment: Fragment? = null
                // Running pending transactions first means a replace that was just committed is
                // already visible; the result is null while the container holds nothing.
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); fragment = it.supportFragmentManager.findFragmentById(R.id.fragment_container) }
                return fragment
            }
            fun open(entry: ServiceItem) {
                // The entry is found by the text of its title resource in the app's current
                // locale.
                val title = AppStart.app.getString(entry.titleRes)
                compose.waitUntil(20_000) {
                    // On every pass of the wait, any other screen is left by selecting the
                    // Services tab again, so a screen still open from the last entry cannot block
                    // the search.
                    if (shown() !is ServicesFragment) scenario.onActivity { it.mainViewModel.onItemSelected(NavItem.Services(null)) }
                    val lists = compose.onAllNodes(hasScrollToNodeAction())
                    // Which list holds the entry isn't known, so each scrollable node is tried;
                    // runCatching absorbs the throw from a list that has no matching node.
                    for (i in lists.fetchSemanticsNodes().indices) runCatching { lists[i].performScrollToNode(hasText(title)) }
                    compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty()
                }
                // More than one node may bear the title; the first one found is tapped.
                compose.onAllNodesWithText(title).onFirst().performClick()
            }
            // Each pair is an entry and the fragment class it must open; both ZendaVex entries
            // expect BusinessTripFragment and are told apart later by tripType.
            val screens = listOf(
                ItsmService.INSTANCE to ChooseItListTypeFragment::class.java,
                AhoService.INSTANCE to PremisesMaintenanceFragment::class.java,
                QrService.INSTANCE to QrScanFragment::class.java,
                ZendaVexService.INSTANCE to BusinessTripFragment::class.java,
                ZendaVexNgService.INSTANCE to BusinessTripFragment::class.java,
                DoctorService.INSTANCE to AppointmentFragment::class.java,
                FeedbackService.INSTANCE to FeedbackFragment::class.java,
                ScheduleService.INSTANCE to ScheduleRoleFragment::class.java,
                CertificatesService.INSTANCE to ReferencesFragment::class.java,
            )
            // Every screen that comes up: the schedule's entry opens ScheduleRoleFragment, which hands on to the
            // schedule's tabs as soon as the user's roles have loaded, now and then before a wait's first look.
            val opened = mutableListOf<Fragment>()
            scenario.onActivity {
                // With recursive set to false, only fragments of the activity's own manager are
                // recorded, not their child fragments.
                it.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) { opened += f }
                }, false)
            }
            val trips = mutableListOf<String>()
            for ((entry, screen) in screens) {
                // Cleared so that a fragment created for an earlier entry cannot pass this entry's
                // check.
                opened.clear()
                open(entry)
                // Idling the main looper on each pass runs posted work. A schedule entry passes
                // through opened even after ScheduleRoleFragment has been replaced by the tabs; a
                // timeout becomes an AssertionError that names the entry and the screen shown.
                runCatching { compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); screen.isInstance(shown()) || opened.any(screen::isInstance) } }
                    .onFailure { throw AssertionError("$entry opened ${shown()}", it) }
                (shown() as? BusinessTripFragment)?.let { trips += it.tripType }
                // Pops back toward Services; should nothing pop, the next open call selects the
                // tab anyway.
                scenario.onActivity { it.supportFragmentManager.popBackStackImmediate() }
            }
            // The two kinds of business trips, each from its own entry.
            assertEquals(listOf("business_trip", "business_trip_dng"), trips)
        }
    }
}

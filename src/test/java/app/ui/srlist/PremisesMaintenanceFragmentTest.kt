package app.ui.srlist

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.AppStart.texts
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.ScheduleTestClient
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.ServicesFragment
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Premises maintenance, opened by the Services tab's entry: its tabs, the first tab's requests of the
// user's login domain from the stand-in's service-desk proxy, and a tapped request's details.
@RunWith(RobolectricTestRunner::class)
class PremisesMaintenanceFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        // Before the app starts: it builds its service-desk client (APIService) once, on the base URL set then.
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Test
    fun servicesOpenPremisesMaintenanceWithTheDomainsRequestsAndOnesDetails() {
        TestBackend.start()
        AppStart.signIn()
        // As the sign-in screen does next: the user's personal data (the e-mail whose domain the lists ask for).
        AppStart.onDevice { (AppStart.graph.userRepositoryProvider.get() as UserRepositoryImpl).loadUserPersonalData() }
        val main = AppStart.mainFromSplash()

        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Quarter results").fetchSemanticsNodes().isNotEmpty() }
            val services = ServicesFragment()
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                DrawerNavigationAction(services, 3).invoke()
                it.supportFragmentManager.executePendingTransactions()
            }
            // Robolectric is no Dalvik, so Retrofit answers on its own thread and the first answer can come before the
            // tab is resumed (the list drops it). The tab gets the client that answers on the main thread, as on a device,
            // and is pulled to refresh.
            var found: AllSrRoomsFragment? = null
            compose.waitUntil(10_000) {
                scenario.onActivity {
                    val screen = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as PremisesMaintenanceFragment
                    screen.childFragmentManager.fragments.filterIsInstance<AllSrRoomsFragment>().firstOrNull()?.takeIf { t -> t.isResumed }?.let { t -> found = t }
                }
                found != null
            }
            val tab = found!!
            scenario.onActivity {
                tab.apiService = ScheduleTestClient.api("o.koval")
                app.doctor.RefreshListener(tab, 9, tab.view).onRefresh()
            }
            var rows = emptyList<String>()
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                val list = tab.recyclerView
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                rows = (0 until list.childCount).map { i -> texts(list.getChildAt(i)).joinToString(" ") }
                rows.isNotEmpty()
            }
            // Newest first; the list leaves out the two entries the desk's transform closes the answer with.
            assertEquals(6, rows.size)
            assertEquals(true, rows[0].contains("7306") && rows[0].contains("Вхід Б: зламаний турнікет"))
            assertEquals(true, rows[3].contains("7303") && rows[3].contains("Закрыто"))
            assertEquals(true, rows[5].contains("7305") && rows[5].contains("Закрыто"))

            // The user taps the newest request: ItServiceFragment loads its details from the desk (MOBSR, GetSR), again
            // with the client that answers on the main thread.
            scenario.onActivity {
                // Laid out again: a later answer may have refreshed the list after the wait's layout.
                val list = tab.recyclerView
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                list.getChildAt(0).performClick()
            }
            var details = ""
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    val screen = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? app.itservice.ItServiceFragment
                    if (screen?.isResumed == true && screen.apiService !== tab.apiService) { screen.apiService = tab.apiService; screen.loadService() }
                    details = screen?.view?.let { v -> texts(v).joinToString(" ") } ?: ""
                }
                details.contains("Турнікет не пропускає за перепусткою з ранку.")
            }
            assertEquals(true, details.contains("Вхід Б: зламаний турнікет") && details.contains("7306") && details.contains("Київ, офіс А, вхід Б"))
            // A comment typed for the rating disables closing the request.
            scenario.onActivity {
                val screen = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as app.itservice.ItServiceFragment
                screen.commentInput.setText("Дякую")
                assertEquals(false, screen.closeButton.isEnabled)
            }
        }
    }

    // A row bound again for another request shows that request's number alone, and no date when it has none.
    @Test
    fun aRecycledRowShowsOnlyItsOwnOrderNumberAndDate() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        fun order(json: String) = com.google.gson.Gson().fromJson(json, com.alveno.portal.models.itsm.ItService::class.java)
        val adapter = ui.adapter.MultiTypeAdapter(listOf<Any>(
            order("""{"id_order": "7306", "subject": "Вхід Б", "status": "Новое", "creationdate": "2026-11-03T09:00:00+0200"}"""),
            order("""{"id_order": "7305", "subject": "Склад", "status": "Закрыто"}"""),
            order("{}"), order("{}")))
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(context), 0) as itservice.ItServiceViewHolder
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals("7305", holder.serviceTitle.text.toString())
        assertEquals(View.GONE, holder.dateContainer.visibility)
    }
}

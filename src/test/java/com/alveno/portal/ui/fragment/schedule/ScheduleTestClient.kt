package com.alveno.portal.ui.fragment.schedule

import com.alveno.portal.api.APIService
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.testing.TestBackend
import java.util.concurrent.CompletableFuture
import okhttp3.Interceptor
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.ServicesFragment
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alveno.portal.models.schedule.ItemUser
import com.alveno.portal.ui.adapter.schedule.DateInfoHolder
import com.alveno.portal.ui.adapter.schedule.ObservableItemHolder
import app.schedule.binding.ScheduleUserItemBinding
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.ui.adapter.schedule.TitleRecyclerButtonHolder
import app.ui.schedule.ScheduleColleaguesFragment

/** The old APIService against the stand-in backend, signed in as [login] (tests of the schedule part). */
object ScheduleTestClient {
    fun api(login: String): APIService {
        val token = TestBackend.signIn(login).get("access_token").asString
        val bearer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        val client = ApiModule.createDefaultHttpClient(bearer, ApiModule.createLoggingInterceptor(), 10)
        return retrofit(client).create(APIService::class.java)
    }

    /**
     * From the start, as [login]: once the main screen shows Home, Services -> the schedule (drawer action 10),
     * opened again when Home's late first navigation replaced it (or the action came before the list);
     * selects the tab at [tab] and waits until [page] finds that tab's loaded page in the schedule's tabs.
     */
    fun <T : Any> openSchedule(compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>, login: String, tab: Int, page: (TabScheduleFragment) -> T?): T {
        compose.waitUntil(20_000) {
            var home = false
            scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
            home
        }
        val open = { it: MainActivity -> val services = ServicesFragment(); it.showFragment(services, false); it.supportFragmentManager.executePendingTransactions(); DrawerNavigationAction(services, 10).invoke() }
        // Robolectric is no Dalvik: the schedule's client answers on the main thread here, as on a device.
        scenario.onActivity { com.alveno.portal.App.instance.apiService = api(login); open(it) }
        var found: T? = null
        var reopenAt = System.currentTimeMillis() + 15_000
        compose.waitUntil(45_000) {
            scenario.onActivity {
                it.supportFragmentManager.executePendingTransactions()
                val current = it.supportFragmentManager.findFragmentById(R.id.fragment_container)
                // Now and then (2-core whole runs) the start stops after the role's user-info: opened once more then,
                // and what stood is told (for whoever looks for the cause).
                val stuck = System.currentTimeMillis() > reopenAt
                if (stuck) System.err.println("schedule start stuck: $current ${(current as? TabScheduleFragment)?.childFragmentManager?.fragments} " +
                    "${(current as? ScheduleRoleFragment)?.let { r -> r.lifecycle.currentState.name + " " + runCatching { r.presenter.userInfoLiveData.value }.getOrNull() }} ${TestBackend.running().served.takeLast(4)}")
                if (current is HomeFragment || current is ServicesFragment || stuck) { reopenAt = System.currentTimeMillis() + 15_000; open(it) }
                val tabs = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? TabScheduleFragment
                tabs?.binding?.viewPager?.currentItem = tab
                // The pager makes its pages when measured; Robolectric now and then gives the screen no layout pass.
                tabs?.binding?.viewPager?.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
                found = tabs?.let(page)
            }
            found != null
        }
        return found!!
    }

    /**
     * On the day's list that [host] shows taps [name]'s row (once); that employee's month that opens in [host],
     * once loaded from the stand-in, and the row tapped.
     */
    fun openEmployeesMonth(compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>, host: Fragment, name: String): Pair<MonthScheduleUserByManagerFragment, ScheduleUserItemBinding> {
        var tapped: ObservableItemHolder? = null
        var month: MonthScheduleUserByManagerFragment? = null
        compose.waitUntil(20_000) {
            scenario.onActivity {
                val list = host.childFragmentManager.fragments.filterIsInstance<DirectScheduleUserListByManagerFragment>().firstOrNull { f -> f.isResumed }
                val users = (list?.binding?.recyclerView?.laidOut()?.findViewHolderForAdapterPosition(0) as? DateInfoHolder)?.recyclerView?.laidOut()
                val row = (users?.adapter as? ScheduleAdapter3)?.getItems()?.indexOfFirst { (it as ItemUser).name == name } ?: -1
                if (tapped == null && row >= 0) tapped = (users!!.findViewHolderForAdapterPosition(row) as? ObservableItemHolder)?.also { h -> h.itemView.performClick() }
                month = host.childFragmentManager.fragments.filterIsInstance<MonthScheduleUserByManagerFragment>().firstOrNull { f -> f.isResumed }
            }
            month?.presenter?.monthSchedule?.get() != null
        }
        return month!! to tapped!!.binding.apply { executePendingBindings() }
    }

    /** Taps the month [label] and picks January of [year] in the month-year picker that opens. */
    fun pickJanuary(compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>, label: View, year: Int) {
        scenario.onActivity { label.performClick() }
        var picker: android.app.AlertDialog? = null
        compose.waitUntil(10_000) {
            scenario.onActivity { picker = (it.supportFragmentManager.findFragmentByTag("fragmentDialog") as? androidx.fragment.app.DialogFragment)?.dialog as? android.app.AlertDialog }
            picker?.isShowing == true
        }
        scenario.onActivity {
            picker!!.findViewById<android.widget.NumberPicker>(R.id.month_picker)!!.value = 0
            picker!!.findViewById<android.widget.NumberPicker>(R.id.year_picker)!!.value = year
            picker!!.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        }
    }

    /** Taps [filterIcon], waits for the department dialog (its tree from the stand-in), picks HR analytics' department
     *  [index] and applies it; gives the picked department's name. */
    fun applyDepartment(compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>, filterIcon: View, index: Int): String {
        scenario.onActivity { filterIcon.performClick() }
        var dialog: ScheduleColleaguesFragment? = null
        compose.waitUntil(20_000) {
            scenario.onActivity { dialog = it.supportFragmentManager.fragments.filterIsInstance<ScheduleColleaguesFragment>().firstOrNull() }
            dialog?.binding?.rvDepartments?.adapter?.itemCount == 1
        }
        var name = ""
        scenario.onActivity {
            val binding = dialog!!.binding!!
            binding.departmentLayout.performClick() // opens the tree
            val top = binding.rvDepartments.laidOut().findViewHolderForAdapterPosition(0) as TitleRecyclerButtonHolder // HR analytics
            top.actionButton!!.performClick() // its departments
            (top.recyclerView!!.laidOut().findViewHolderForAdapterPosition(index) as TitleRecyclerButtonHolder).titleView!!.performClick()
            name = binding.departmentName.text.toString()
            binding.applyButton.performClick()
        }
        return name
    }

    /** Robolectric draws no frame here: lays the list out as a phone screen would. */
    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** The app's Retrofit; answers come on the main thread, as Retrofit's Android platform gives them on a device. */
    fun retrofit(client: OkHttpClient): Retrofit =
        ApiModule.createRetrofitWithScalars(client, ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory())
            .newBuilder().callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()

    /** What a repository call reported: the loaded data, or the error it gave its error listener. */
    class Result<T> : IOnFinishLoadListener<T>, IOnErrorListener {
        private val outcome = CompletableFuture<Any?>()
        override fun onFinishedLoad(data: T) { outcome.complete(data) }
        override fun onFailure(throwable: Throwable) { outcome.complete(throwable) }
        override fun onFailure(message: String) { outcome.complete("error: $message") }
        override fun errorToken() { outcome.complete("error: token") }

        @Suppress("UNCHECKED_CAST")
        fun await(): T = outcome().also { if (it is Throwable) throw it } as T

        /** The error body the repository passed on (fails when the call succeeded). */
        fun error(): String = outcome() as String

        /** Retrofit answers on the main looper: run it until the answer is in, for at most 10 s. */
        private fun outcome(): Any? {
            val until = System.currentTimeMillis() + 10_000
            while (!outcome.isDone) {
                shadowOf(Looper.getMainLooper()).idle()
                if (System.currentTimeMillis() > until) throw AssertionError("no answer from the repository")
                Thread.sleep(20)
            }
            return outcome.get()
        }
    }
}

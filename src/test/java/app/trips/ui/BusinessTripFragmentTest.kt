package app.trips.ui

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import app.dialog.DatePickerDialogFragment
import app.dialog.TimePickerDialogFragment
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.ScheduleTestClient
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.ServicesFragment
import dagger.internal.DoubleCheck
import androidx.lifecycle.Lifecycle
import com.alveno.portal.api.APIService
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

// Business trips, opened by the Services tab's entry (BTrips): the user's trips from the stand-in, in the tabs all,
// approved and closed; a tapped trip opens in the form; a new trip's form.
@RunWith(RobolectricTestRunner::class)
class BusinessTripFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    /** Measures [view] at a phone's size. Robolectric may lay out no reopened screen by itself: a pager makes its pages when measured. */
    private fun measure(view: View) = view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))

    /** A list's rows' texts, after a layout at a phone's size. */
    private fun shown(list: RecyclerView): List<String> {
        measure(list)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { i -> AppStart.texts(list.getChildAt(i)).joinToString(" ") }
    }

    /** The rows of the trips list's [tab], once it shows some. */
    private fun rows(scenario: ActivityScenario<MainActivity>, tab: Int): List<String> =
        await(scenario) { screen: BusinessTripFragment ->
            screen.binding!!.viewPager.setCurrentItem(tab, false)
            measure(screen.requireView())
            // FragmentPagerAdapter's tag of the tab's page.
            (screen.childFragmentManager.findFragmentByTag("android:switcher:${screen.binding!!.viewPager.id}:$tab") as? BusinessTripListFragment)
                ?.let { shown(it.recyclerView) }?.takeIf { it.isNotEmpty() }
        }

    private fun screen(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as BusinessTripFragment

    private fun page(activity: MainActivity, tab: Int) =
        screen(activity).childFragmentManager.findFragmentByTag("android:switcher:${screen(activity).binding!!.viewPager.id}:$tab") as BusinessTripListFragment

    private inline fun <reified T, R> await(scenario: ActivityScenario<MainActivity>, crossinline read: (T) -> R?): R {
        var value: R? = null
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            scenario.onActivity { value = (it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? T)?.let(read) }
            value != null
        }
        return value!!
    }

    /** Signs o.koval in and opens the Services tab's trips entry [index]. */
    private fun open(index: Int, test: (ActivityScenario<MainActivity>) -> Unit) {
        TestBackend.start()
        AppStart.signIn()
        val main = AppStart.mainFromSplash()
        // Retrofit answers on the main thread on a device; Robolectric is no Dalvik, so the app's client is one that does.
        DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppStart.graph.apiServiceProvider, ScheduleTestClient.api("o.koval"))
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Quarter results").fetchSemanticsNodes().isNotEmpty() }
            val services = ServicesFragment()
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                DrawerNavigationAction(services, index).invoke()
                it.supportFragmentManager.executePendingTransactions()
            }
            test(scenario)
        }
    }

    @Test
    fun servicesOpenTheUsersTripsAndOne() {
        open(5) { scenario ->
            // o.koval's two trips, newest first (a.bondar's is not hers); the closed one only under the archive.
            assertEquals(listOf("Номер заявки: 3102 Дата створення: 14.12.2026 Погоджено", "Номер заявки: 3101 Дата створення: 20.11.2026 Закрито"), rows(scenario, 0))
            assertEquals(listOf("Номер заявки: 3101 Дата створення: 20.11.2026 Закрито"), rows(scenario, 2))

            // The user taps the approved trip: the form loads it whole and shows it, not editable.
            rows(scenario, 0)
            scenario.onActivity { page(it, 0).recyclerView.getChildAt(0).performClick() }
            val form = await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.idLabel.text == "3102" } }
            assertEquals("Погоджено", form.statusLabel.text.toString())
            assertEquals("Олена Коваль", form.employeeInput.text.toString())
            assertEquals("12.01.2027" to "14.01.2027", form.startDateInput.text.toString() to form.endDateInput.text.toString())
            assertEquals(listOf("Одеса: 12.01.2027 - 14.01.2027"), shown(form.destinationsList))
            assertEquals(View.VISIBLE to View.GONE, form.editButton.visibility to form.saveButton.visibility)
            // Its approver's status takes the trip's status colour (approved).
            val approver = form.approversList.apply { shown(this) }.getChildAt(0).requireViewById<android.widget.TextView>(R.id.region_view)
            assertEquals(form.resources.getColor(R.color.schedule_region_text_third, null), approver.currentTextColor)
        }
    }

    @Test
    fun theWorkingTripsEntryOpensTheNewServicesTrips() {
        // Entry 6 ("business_trip_dng") reads BTripsNG/: o.koval's two working trips there, none of BTrips'; the
        // create button names a working trip, and a tapped trip loads whole from BTripsNG/bt/3092.
        open(6) { scenario ->
            assertEquals(listOf("Номер заявки: 3092 Дата створення: 11.12.2026 Нова", "Номер заявки: 3091 Дата створення: 05.10.2026 Закрито"), rows(scenario, 0))
            scenario.onActivity { assertEquals("Робоча поїздка", screen(it).binding!!.actionButton.text.toString()); page(it, 0).recyclerView.getChildAt(0).performClick() }
            val form = await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.idLabel.text == "3092" } }
            assertEquals(listOf("Львів: 03.02.2027 - 04.02.2027"), shown(form.destinationsList))
        }
    }

    // Rotated (the main screen is made again), the business trips screen stays one: its create button names a business
    // trip and its trips come from BTrips.
    @Test
    fun theTripsScreenKeepsItsKindWhenTheScreenIsRotated() {
        open(5) { scenario ->
            rows(scenario, 0)
            scenario.recreate()
            val button = await(scenario) { f: BusinessTripFragment -> f.binding?.actionButton?.text?.toString() }
            scenario.onActivity { assertEquals(it.getString(R.string.business_trip) to "btrips/", button to it.getTripUrlPrefix()) }
        }
    }

    @Test
    fun aNewTripIsNotSentWithoutItsDates() {
        open(5) { scenario ->
            rows(scenario, 0)
            // The create button opens the form on a new trip: the user is its employee (from the directory).
            scenario.onActivity { screen(it).binding!!.actionButton.performClick() }
            val form = await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.employeeInput.text.isNotEmpty() } }
            assertEquals("Олена Коваль", form.employeeInput.text.toString())
            val sent = TestBackend.running().served.size
            scenario.onActivity { form.submitButton.performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Вкажіть дату початку", ShadowToast.getTextOfLatestToast())
            assertEquals(sent, TestBackend.running().served.size)
        }
    }

    /** Types [text] into a search field and picks the first suggestion found, as a tap on it does. */
    private fun pick(scenario: ActivityScenario<MainActivity>, input: AutoCompleteTextView, text: String) {
        scenario.onActivity { input.setText(text) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60)); input.isPopupShowing }
        scenario.onActivity { input.listSelection = 0; input.performCompletion() }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    @Test
    fun aNewTripWithADestinationIsSavedAndListed() {
        open(5) { scenario ->
            val withDestination = addDestination(scenario, newTrip(scenario))
            assertEquals(listOf("Львів: 10.02.2027 - 10.02.2027"), shown(withDestination.destinationsList))
            // Sent: the stand-in keeps it as a new trip and the list shows it first.
            scenario.onActivity { withDestination.submitButton.performClick() }
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); rowsNow(scenario).size == 3 }
            assertEquals(true, rowsNow(scenario)[0].let { it.startsWith("Номер заявки: 3104 ") && it.endsWith(" Нова") })
            val saved = TestBackend.running().store.find("businessTrips", "id", 3104)!!
            assertEquals("Філія Захід", saved.getAsJsonArray("destinations")[0].asJsonObject.getAsJsonObject("organization").get("name").asString)
        }
    }

    /** The form's destination button: Lviv and an organization, found by their first letters, saved on [form]'s trip. */
    private fun addDestination(scenario: ActivityScenario<MainActivity>, form: BusinessTripFragment2): BusinessTripFragment2 {
        scenario.onActivity { form.addTicketButton.performClick() }
        val edit = await(scenario) { f: TripEditFragment -> f.takeIf { (it.tripAimSpinner!!.adapter?.count ?: 0) > 0 } }
        // Lviv is in Ukraine and the user's company pays a compensation.
        pick(scenario, edit.cityInput!!, "льв")
        pick(scenario, edit.orgInput!!, "захід")
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); edit.compensationLayout!!.visibility == View.VISIBLE }
        scenario.onActivity { edit.saveButton!!.performClick() }
        return await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.isResumed && it.destinationsList.adapter!!.itemCount == 1 } }
    }

    /** The create button's new-trip form, its start date (the end date follows it) from the picker. */
    private fun newTrip(scenario: ActivityScenario<MainActivity>): BusinessTripFragment2 {
        rows(scenario, 0)
        scenario.onActivity { screen(it).binding!!.actionButton.performClick() }
        val form = await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.employeeInput.text.isNotEmpty() } }
        scenario.onActivity {
            form.startDateInput.performClick()
            it.supportFragmentManager.executePendingTransactions()
            val picker = it.supportFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single()
            picker.datePicker.updateDate(2027, 1, 10)
            picker.dialog!!.findViewById<View>(R.id.button_close)!!.performClick()
        }
        return form
    }

    @Test
    fun aHotelIsAddedToANewTripAndDeleted() {
        open(5) { scenario ->
            newTrip(scenario).let { f -> scenario.onActivity { f.editTicketButton.performClick() } }
            // The hotel form (dated as the trip): its place found at the stand-in by its first letters, then saved.
            val hotel = await(scenario) { f: BusinessTripLocationFragment -> f.takeIf { it.isResumed } }
            pick(scenario, hotel.hotelCityInput!!, "льв")
            // An early check-in shows the arrival time, from the time picker: 14:20 is taken as the quarter hour 14:15.
            pickEarlyArrival(scenario, hotel, 14, 20)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("14:15", hotel.arrivalTimeInput!!.text.toString())
            scenario.onActivity { hotel.saveButton!!.performClick() }
            val form = await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.isResumed && it.hotelsList.adapter!!.itemCount == 1 } }
            assertEquals(listOf("Львів: 10.02.2027 - 10.02.2027"), shown(form.hotelsList))
            // Tapped, it opens in its form, whose delete button asks first; confirmed, the trip has no hotel.
            scenario.onActivity { form.hotelsList.getChildAt(0).performClick() }
            val opened = await(scenario) { f: BusinessTripLocationFragment -> f.takeIf { it.isResumed && it.resetButton!!.visibility == View.VISIBLE } }
            assertEquals("Львів", opened.hotelCityInput!!.text.toString())
            scenario.onActivity { opened.resetButton!!.performClick() }
            scenario.onActivity { (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick() }
            val after = await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.isResumed } }
            assertEquals(0, after.trip.hotels.size + after.hotelsList.adapter!!.itemCount)
        }
    }

    // An early check-in shows the arrival time, set in its time picker and taken with OK.
    private fun pickEarlyArrival(scenario: ActivityScenario<MainActivity>, hotel: BusinessTripLocationFragment, hour: Int, minute: Int) =
        scenario.onActivity {
            hotel.earlyCheckInBox!!.performClick()
            hotel.arrivalTimeInput!!.performClick()
            it.supportFragmentManager.executePendingTransactions()
            val picker = it.supportFragmentManager.fragments.filterIsInstance<TimePickerDialogFragment>().single()
            picker.timePicker.hour = hour
            picker.timePicker.minute = minute
            (picker.dialog as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }

    @Test
    fun aLateArrivalTimeIsTakenAsTheNextHour() {
        open(5) { scenario ->
            newTrip(scenario).let { f -> scenario.onActivity { f.editTicketButton.performClick() } }
            val hotel = await(scenario) { f: BusinessTripLocationFragment -> f.takeIf { it.isResumed } }
            // 14:55 is nearest to 15:00, not to 14:00.
            pickEarlyArrival(scenario, hotel, 14, 55)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("15:00", hotel.arrivalTimeInput!!.text.toString())
        }
    }

    @Test
    fun aDestinationIsOpenedFromTheFormAndDeleted() {
        open(5) { scenario ->
            val form = addDestination(scenario, newTrip(scenario))
            // Tapped, the destination opens in its form, whose delete button asks first; confirmed, the trip has none.
            scenario.onActivity { shown(form.destinationsList); form.destinationsList.getChildAt(0).performClick() }
            val opened = await(scenario) { f: TripEditFragment -> f.takeIf { it.isResumed && it.resetButton!!.visibility == View.VISIBLE } }
            assertEquals("Львів", opened.cityInput!!.text.toString())
            scenario.onActivity { opened.resetButton!!.performClick() }
            scenario.onActivity { (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick() }
            val after = await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.isResumed } }
            assertEquals(0, after.trip.destinations.size + after.destinationsList.adapter!!.itemCount)
        }
    }

    /** The approved trip 3102 opened from the list; [act] on its form, then the list's first row once it ends with [status]. */
    private fun approvedTrip(status: String, act: (ActivityScenario<MainActivity>, BusinessTripFragment2) -> Unit) = open(5) { scenario ->
        rows(scenario, 0)
        scenario.onActivity { page(it, 0).recyclerView.getChildAt(0).performClick() }
        act(scenario, await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.idLabel.text == "3102" } })
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); rowsNow(scenario).firstOrNull()?.endsWith(" $status") == true }
    }

    @Test
    fun anApprovedTripIsCancelledAfterTheQuestion() {
        // The cancel button asks first; confirmed, the stand-in cancels it and the list shows it cancelled.
        approvedTrip("Скасовано") { scenario, form ->
            scenario.onActivity { form.cancelButton.performClick() }
            scenario.onActivity { (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick() }
        }
        assertEquals("CANCELED", TestBackend.running().store.find("businessTrips", "id", 3102)!!.get("statusRequest").asString)
    }

    @Test
    fun anApprovedTripIsEditedAndSentForApproval() {
        // The edit button makes it editable (it has not ended); sent for approval, the stand-in keeps its new passport number.
        approvedTrip("На погодженні") { scenario, form ->
            scenario.onActivity { form.editButton.performClick(); form.passportNumberInput.setText("КВ123456"); form.saveButton.performClick() }
        }
        assertEquals("КВ123456", TestBackend.running().store.find("businessTrips", "id", 3102)!!.get("passportNumber").asString)
    }

    @Test
    fun aTicketAndAnExtraServiceAddedToANewTripReachTheStandIn() {
        open(5) { scenario ->
            newTrip(scenario).let { f -> scenario.onActivity { f.addServiceButton.performClick() } }
            // The ticket form (dated as the trip's start): a railway ticket, saved.
            val ticket = await(scenario) { f: TicketEditFragment -> f.takeIf { it.isResumed } }
            scenario.onActivity { ticket.requireView().requireViewById<android.widget.Spinner>(R.id.ticket_type).setSelection(1) }
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); ticket.ticketForm.ticketType == "Залізничний" }
            scenario.onActivity { ticket.requireView().requireViewById<View>(R.id.save).performClick() }
            val form = await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.isResumed && it.ticketsList.adapter!!.itemCount == 1 } }
            assertEquals(listOf("Залізничний: 10.02.2027"), shown(form.ticketsList))
            // The service form offers the stand-in's services: a car rental with a comment.
            scenario.onActivity { form.editServiceButton.performClick() }
            val service = await(scenario) { f: AdditionalServiceFragment -> f.takeIf { (it.servicesSpinner.adapter?.count ?: 0) == 2 } }
            scenario.onActivity { service.servicesSpinner.setSelection(1); service.commentInput.setText("Київ") }
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); service.additionalService.additionalService?.id == "S2" }
            scenario.onActivity { service.requireView().requireViewById<View>(R.id.save).performClick() }
            await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.isResumed && it.servicesList.adapter!!.itemCount == 1 } }
            // Sent with a destination: the stand-in keeps the ticket and the service with the new trip.
            val sending = addDestination(scenario, await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.isResumed } })
            scenario.onActivity { sending.submitButton.performClick() }
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); rowsNow(scenario).size == 3 }
            val saved = TestBackend.running().store.filter("businessTrips") { it.has("tickets") && it.getAsJsonArray("tickets").size() == 1 }.single()
            assertEquals("Залізничний", saved.getAsJsonArray("tickets")[0].asJsonObject.get("ticketType").asString)
            assertEquals("Оренда авто" to "Київ", saved.getAsJsonArray("additionalServices")[0].asJsonObject.let { it.getAsJsonObject("additionalService").get("name").asString to it.get("comment").asString })
        }
    }

    /** The new trip's service form, its services directory asked through [gate]. */
    private fun serviceForm(scenario: ActivityScenario<MainActivity>, gate: Interceptor): AdditionalServiceFragment {
        val form = newTrip(scenario)
        DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(AppStart.graph.apiServiceProvider, ScheduleTestClient.retrofit(OkHttpClient.Builder().addInterceptor(gate).build()).create(APIService::class.java))
        scenario.onActivity { form.editServiceButton.performClick() }
        return await(scenario) { f: AdditionalServiceFragment -> f.takeIf { it.isResumed } }
    }

    /** The service form, whose directory's answer ([answer]) comes once the portal is in the background (another app over it). */
    private fun serviceFormAnsweredWhilePaused(scenario: ActivityScenario<MainActivity>, answer: (Interceptor.Chain) -> okhttp3.Response): AdditionalServiceFragment {
        val release = CountDownLatch(1)
        val service = serviceForm(scenario) { chain -> release.await(10, TimeUnit.SECONDS); answer(chain) }
        scenario.moveToState(Lifecycle.State.STARTED)
        release.countDown()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); !service.progressDialog.isShowing }
        scenario.moveToState(Lifecycle.State.RESUMED)
        return service
    }

    @Test
    fun aServicesDirectoryFailingWhilePausedLeavesNoLoadingDialog() {
        open(5) { scenario ->
            // Back, the form is not left under the loading dialog.
            val service = serviceFormAnsweredWhilePaused(scenario) { throw IOException("offline") }
            assertEquals(false, service.progressDialog.isShowing)
        }
    }

    @Test
    fun aServicesDirectoryAnsweredWhilePausedIsOfferedOnReturn() {
        open(5) { scenario ->
            val token = TestBackend.signIn("o.koval").get("access_token").asString
            val service = serviceFormAnsweredWhilePaused(scenario) { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            assertEquals(2, service.servicesSpinner.adapter?.count ?: 0)
        }
    }

    // A 400 from the services directory (the session is no longer accepted) asks the user to sign in again.
    @Test
    fun aRefusedServicesDirectoryAsksToSignInAgain() {
        open(5) { scenario ->
            serviceForm(scenario) { chain -> okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(400).message("Bad Request")
                .body("".toResponseBody(null)).build() }
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); var asked = false; scenario.onActivity { asked = it.mainViewModel.state.value.showExpiredTokenDialog }; asked }
        }
    }

    @Test
    fun theFormsEmployeeIsFoundAsOneTypes() {
        open(5) { scenario ->
            rows(scenario, 0)
            scenario.onActivity { screen(it).binding!!.actionButton.performClick() }
            val form = await(scenario) { f: BusinessTripFragment2 -> f.takeIf { it.employeeOptions.isNotEmpty() } }
            // The search button empties the field: a first letter drops the options, three ask the stand-in, a fourth narrows
            // its answer, a tap takes it.
            scenario.onActivity { form.employeeSearchButton.performClick(); form.employeeInput.setText("б"); form.employeeInput.setText("бон") }
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); form.employeeOptions.singleOrNull()?.fullName == "Андрій Бондар" }
            pick(scenario, form.employeeInput, "бонд")
            assertEquals("Андрій Бондар" to "Андрій Бондар", form.trip.employee.fullName to form.employeeInput.text.toString())
        }
    }

    /** The trips list's first tab's rows as shown now (none while another screen shows). */
    private fun rowsNow(scenario: ActivityScenario<MainActivity>): List<String> {
        var rows = emptyList<String>()
        scenario.onActivity { a -> (a.supportFragmentManager.findFragmentById(R.id.fragment_container) as? BusinessTripFragment)?.takeIf { it.binding != null }
            ?.let { s -> measure(s.requireView()); (s.childFragmentManager.findFragmentByTag("android:switcher:${s.binding!!.viewPager.id}:0") as? BusinessTripListFragment)?.let { rows = shown(it.recyclerView) } } }
        return rows
    }
}

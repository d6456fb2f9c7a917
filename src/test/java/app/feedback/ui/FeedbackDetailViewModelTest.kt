/*
 * Checks that the feedback detail view model loads a ticket from the test backend and then leaves
 * it alone. open sets ticketId and calls checkData, and await pumps the main looper until the
 * loading flags clear. After that the detail's root fields are compared. The test also checks that
 * a second checkData on a loaded model sends nothing, and that an unknown ticket ends with loading
 * false and detail null.
 */
package app.feedback.ui

import android.os.Looper
import com.alveno.portal.App
import com.alveno.portal.models.feedback.FeedbackDetail
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.fragment.schedule.ScheduleTestClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A feedback ticket's details (FeedbackDetailFragment's view model), loaded through the service desk proxy.
@RunWith(RobolectricTestRunner::class)
class FeedbackDetailViewModelTest {

    /**
     * Polls every 20 ms, idling the main looper on each pass so that results posted to it are
     * delivered. It throws AssertionError once 10 s have passed.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > until) throw AssertionError("the view model did not answer")
            Thread.sleep(20)
        }
    }

    private fun open(ticketId: Long): FeedbackDetailViewModel =
        FeedbackDetailViewModel().apply {
            // The ticket id is assigned before checkData starts the load.
            this.ticketId = ticketId
            checkData()
        }

    @Test
    fun ticketDetailsAreLoadedOnceAndAnUnknownTicketLeavesNothingShown() {
        val backend = TestBackend.start()
        // The app's apiService is replaced by a test client for a.bondar before any view model is
        // opened.
        App.instance.apiService = ScheduleTestClient.api("a.bondar")

        val resolved = open(5101)
        val open = open(5102)
        // Read before the looper is pumped, so checkData itself must already have set loading.
        assertTrue(resolved.loading.get())
        await { !resolved.loading.get() && !open.loading.get() }
        val root = (resolved.detail.get() as FeedbackDetail).root
        assertEquals("Canteen: more vegetarian dishes", root.subject)
        assertEquals("Resolved", root.status)
        assertEquals("5", root.qualityService)
        assertEquals("4", root.fastService)
        assertEquals("Parking: lighting at level -1", (open.detail.get() as FeedbackDetail).root.subject)
        // An unrated ticket yields an empty string here, not null.
        assertEquals("", (open.detail.get() as FeedbackDetail).root.qualityService)

        // Coming back to the screen shows what is loaded: no second request.
        val served = backend.served.size
        // Compares the backend's served count before and after, so any extra request fails the
        // test.
        resolved.checkData()
        assertFalse(resolved.loading.get())
        assertEquals(served, backend.served.size)

        // A ticket the desk does not know: the spinner stops, nothing is shown.
        val unknown = open(9999)
        await { !unknown.loading.get() }
        assertNull(unknown.detail.get())
    }
}

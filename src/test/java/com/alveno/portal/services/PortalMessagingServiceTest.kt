/*
 * Feeds three data pushes and two new tokens straight into a PortalMessagingService created by
 * Robolectric, then inspects the shadow NotificationManager. Before the pushes, the preferences
 * mark USS document 7 as open. So of the two USS pushes, only the one for document 12 becomes a
 * notification, next to the link push. Each notification's content intent is read back for its
 * target activity and extras, and the link one is sent to see which activity starts. The final
 * check expects an empty token to leave the stored token in place.
 */
package com.alveno.portal.services

import android.app.NotificationManager
import android.content.Context
import app.preferences.UserPreferences
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Push: the service as the manifest declares it, injected through the app's graph; each message is
// shown as a notification whose tap opens the main screen with the message's service, action and
// data; a USS push for the document that is open is dropped; a new token is stored.
@RunWith(RobolectricTestRunner::class)
class PortalMessagingServiceTest {
    private fun push(service: String, action: String, json: String) =
        RemoteMessage.Builder("portal@fcm").setData(mapOf("Service" to service, "Action" to action, "Json" to json)).build()

    @Test
    fun pushesAreShownAndTappedOpenTheMainScreenWithTheirData() {
        val app = AppStart.app
        // The cast gives access to putLong and getString on the concrete preferences class.
        val preferences = AppStart.graph.userPreferences.get() as UserPreferences
        // This must be set before the pushes, since it decides which USS push is dropped.
        preferences.putLong("uss_open_document_id", 7L)
        val service = Robolectric.setupService(PortalMessagingService::class.java)

        service.onMessageReceived(push("USS", "OpenScreen", """{"screenName":"document","id":12}"""))
        service.onMessageReceived(push("Link", "OpenLink", """{"link":"https://portal.example/news/3"}"""))
        service.onMessageReceived(push("USS", "OpenScreen", """{"screenName":"document","id":7}"""))

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = manager.allNotifications
        // Three pushes minus the one for the open document 7 leaves two notifications.
        assertEquals(2, shown.size)
        val title = app.getString(R.string.title_notification)
        // "android.title" is Notification.EXTRA_TITLE, and both notifications share one fixed
        // title string.
        assertEquals(listOf(title, title), shown.map { it.extras.getString("android.title") })

        // savedIntent is the Intent that Robolectric recorded inside the PendingIntent; first
        // picks the USS one, because the order of notifications is not asserted.
        val tapped = shown.map { shadowOf(it.contentIntent).savedIntent }.first { it.getStringExtra("Service") == "USS" }
        assertEquals("com.alveno.portal.ui.activity.MainActivity", tapped.component!!.className)
        assertEquals("OpenScreen", tapped.getStringExtra("Action"))
        assertEquals("""{"screenName":"document","id":12}""", tapped.getStringExtra("Json"))
        // Sending the PendingIntent makes Robolectric record the activity start, which
        // nextStartedActivity reads below.
        shown.first { shadowOf(it.contentIntent).savedIntent.getStringExtra("Service") == "Link" }.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.alveno.portal.ui.activity.MainActivity", opened.component!!.className)
        assertEquals("OpenLink", opened.getStringExtra("Action"))

        service.onNewToken("token-1")
        service.onNewToken("")
        // The empty token from the second call must not overwrite the first one.
        assertEquals("token-1", preferences.getString("push_token"))
    }
}

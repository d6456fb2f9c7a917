/*
 * Robolectric tests drive the screen that sends a scanned document, working against the running
 * TestBackend. The first test signs in and points the app's document repository at a bearer-token
 * client. It shoots a page on CreatingDocActivity and captures the intent its send button starts,
 * then launches SendingDocActivity with that intent. It steps through company, unit, type,
 * counterparty and confirmation, polling the activity between steps, and finally checks the stored
 * record. The second test starts the sending screen from a temp file path and recreates it while
 * the company dialog shows.
 */
package com.alveno.portal.ui.activity.doc

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import api.DocNewApiService
import com.alveno.portal.App
import com.alveno.portal.R
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl
import com.alveno.portal.models.doc.UploadFileData
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.fragment.schedule.ScheduleTestClient
import device.DocCamera
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

// A scanned document is sent: the scanner's "send" opens the sending screen with the pages as one file; company (then its
// unit), type and counterparty (found by EDRPOU) are chosen, and the upload goes to the stand-in, which keeps it with the
// signed-in user's e-mail as its author.
@RunWith(RobolectricTestRunner::class)
class SendingDocActivityTest {
    /**
     * Only the rule's waitUntil polling is used; no Compose content is set here.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun scannedPagesAreSentToTheBackend() {
        // The backend runs before signing in and before the token request below.
        TestBackend.start()
        AppStart.signIn()
        // As the sign-in screen does once signed in: the user's data is loaded and kept.
        AppStart.onDevice { (AppStart.graph.userRepositoryProvider.get() as UserRepositoryImpl).loadUserPersonalData() }
        DocCamera.install()
        // Retrofit answers on the main thread on a device; Robolectric is no Dalvik, so the app's document service is one that does.
        val token = TestBackend.signIn().get("access_token").asString
        val bearer = Interceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        // The app-wide repository is replaced before any activity is launched, so both screens use
        // this client.
        App.instance.repository = ScheduleTestClient.retrofit(ApiModule.createDefaultHttpClient(bearer, ApiModule.createLoggingInterceptor(), 10))
            .create(DocNewApiService::class.java)
        // It is assigned inside onActivity; reading it before the first scenario runs would throw.
        lateinit var sending: Intent
        ActivityScenario.launch(CreatingDocActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<View>(R.id.camera_button)!!.performClick()
                assertTrue(DocCamera.shoot(it, 200, 300))
                it.findViewById<View>(R.id.send_button)!!.performClick()
                // Robolectric records the started intent instead of starting it, so the second
                // scenario can launch it with the page's extras.
                sending = shadowOf(it).nextStartedActivity
            }
        }
        ActivityScenario.launch<SendingDocActivity>(sending).use { scenario ->
            fun until(test: (SendingDocActivity) -> Boolean) = compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                var ok = false
                scenario.onActivity { ok = test(it) }
                ok
            }
            // The cast throws if h holds anything other than an UploadFileData.
            fun data(a: SendingDocActivity) = a.uploadController.h as UploadFileData
            // The screen is ready once two pending files exist, the type spinner has an adapter
            // and the file is encoded as base64.
            until { it.pendingFiles.size == 2 && it.binding.docTypeSpinner.adapter != null && data(it).base64File != null }
            scenario.onActivity { it.binding.submitButton.performClick() }
            // A non-null view means the dialog has been created and shown.
            until { (it.supportFragmentManager.findFragmentByTag("companyDialog") as DialogFragment?)?.view != null }
            scenario.onActivity {
                val dialog = it.supportFragmentManager.findFragmentByTag("companyDialog") as DialogFragment
                // The search field filters the companies by name.
                dialog.requireView().findViewById<android.widget.EditText>(R.id.company_search_a)!!.setText("трейд")
                val list = dialog.requireView().findViewById<ListView>(R.id.companies_list_view)!!
                // Exactly one company matches the filter, so position 0 is that company.
                assertEquals(1, list.adapter.count)
                list.performItemClick(null, 0, 0)
            }
            // Picking a company loads its units; a count of 2 makes index 1 valid below.
            until { it.binding.orgUnitSpinner.adapter?.count == 2 && it.binding.companyText.text.toString() == "ТОВ Альвено Трейд" }
            scenario.onActivity {
                it.binding.orgUnitSpinner.setSelection(1)
                it.binding.docTypeSpinner.setSelection(0)
                // Next shows from the EDRPOU's 8th character on.
                it.binding.edrpouInput.setText("4123456")
                assertEquals(View.GONE, it.binding.nextLayout.visibility)
                it.binding.edrpouInput.setText("41234567")
                assertEquals(View.VISIBLE, it.binding.nextLayout.visibility)
                it.binding.nextLayout.performClick()
            }
            // The selections must reach the upload data: unit index 1 gives "OU-120" and type
            // index 0 gives "11".
            until { it.binding.attachmentList.visibility == View.VISIBLE && data(it).orgUnitCode == "OU-120" && data(it).documentTypeCode == "11" }
            scenario.onActivity {
                // Under Robolectric the list has no size until it is measured and laid out, so
                // getChildAt(0) would be null without this.
                it.binding.attachmentList.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }.getChildAt(0).performClick()
                assertEquals("ТОВ Логістик Плюс", it.binding.txtContractor.text.toString())
                assertEquals("o.koval@corp.example", it.binding.emailText.text.toString())
                it.binding.documentNumberInput.setText("ACT-2025-0412")
                it.binding.addAttachmentView.performClick()
                // The positive button of the latest alert dialog confirms the send.
                ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            }
            // The toast text is the only sign that the send finished, so it is awaited before the
            // store is read.
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "Документ успішно надіслано" }
        }
        // single() fails if no document or more than one was stored.
        val doc = TestBackend.running().store.all("scanDocuments").single()
        // Each key is read from the record and compared with the value at the same index, so both
        // lists must stay in the same order.
        assertEquals(listOf("11", "BU100", "OU-120", "501", "ACT-2025-0412", "o.koval@corp.example"),
            listOf("documentTypeCode", "balanceUnitCode", "orgUnitCode", "contractorCode", "documentNumber", "authorMail").map { doc.get(it).asString })
        assertTrue(doc.get("document").asString.isNotEmpty())
    }

    // Rotated while the company picker shows (the screen is made again): the picker, which keeps neither the companies
    // nor the screen, closes, and the screen goes on.
    @Test
    fun theCompanyPickerClosesWhenTheScreenIsRotated() {
        TestBackend.start()
        AppStart.signIn()
        // This is the same client setup as the first test, without loading user data or the
        // camera.
        val token = TestBackend.signIn().get("access_token").asString
        val bearer = Interceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        App.instance.repository = ScheduleTestClient.retrofit(ApiModule.createDefaultHttpClient(bearer, ApiModule.createLoggingInterceptor(), 10))
            .create(DocNewApiService::class.java)
        // A three-byte temp file is passed only by its path, which skips the scanner screen.
        val file = java.io.File.createTempFile("scan", ".pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val sending = Intent(App.instance, SendingDocActivity::class.java).putExtra("file_path", file.absolutePath)
        ActivityScenario.launch<SendingDocActivity>(sending).use { scenario ->
            fun picker(): DialogFragment? { var f: DialogFragment? = null; scenario.onActivity { f = it.supportFragmentManager.findFragmentByTag("companyDialog") as DialogFragment? }; return f }
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); var n = 0; scenario.onActivity { n = it.pendingFiles.size }; n == 2 }
            scenario.onActivity { it.binding.submitButton.performClick() }
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); picker()?.view != null }
            // recreate destroys and rebuilds the activity as a rotation does; idling lets pending
            // fragment work finish before the lookup.
            scenario.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, picker())
        }
    }
}

/*
 * Builds the payslips repository on a Retrofit client that carries a bearer token from signing in
 * to the test backend. It checks one month's payslip figures, saving a month's PDF to the cache
 * directory, and e-mailing it. It also checks two refusals: a month with no data and the current
 * month. The @Before method rebuilds the repository for each test. The send test reads what the
 * backend recorded through TestBackend.running().
 */
package com.alveno.portal.data.payslips.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.data.core.usecases.SaveFileUseCase
import com.alveno.portal.data.payslips.data.remote.PayslipsApi
import com.alveno.portal.data.payslips.data.remote.PayslipsForPeriodNotFoundError
import com.alveno.portal.data.payslips.data.remote.PayslipsNotReadyForPeriodError
import com.alveno.portal.data.payslips.data.remote.PayslipsRemoteDataSource
import com.alveno.portal.testing.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import security.prefs.EncryptedPreferenceStore

// Payslips by month, their PDF saved for viewing, and sending them by e-mail: the app's repository
// against the stand-in gateway.
@RunWith(RobolectricTestRunner::class)
class PayslipsRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Set in start before each test. It is lateinit because it needs the backend URL and a fresh
     * token.
     */
    private lateinit var repository: PayslipsRepository

    @Before
    fun start() {
        val url = TestBackend.start().url
        val token = TestBackend.signIn("o.koval").get("access_token").asString
        // Adds the token to every request the repository makes.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val remote = PayslipsRemoteDataSource(
            Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(GsonConverterFactory.create()).build()
                .create(PayslipsApi::class.java)
        )
        val preferences = EncryptedPreferenceStore(
            context.getSharedPreferences("payslips_test", 0),
            PreferenceDataStoreFactory.create { File(context.filesDir, "payslips_test.preferences_pb") },
        )
        val appLogger = AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences }))
        // SaveFileUseCase is what writes the downloaded PDF into the cache directory checked
        // below.
        repository = PayslipsRepository(remote, SaveFileUseCase(context, appLogger))
    }

    @Test
    fun monthPdfAndEmail() = runBlocking {
        assertEquals(listOf("100201"), repository.getActivePositions().map { it.personnelNumber })
        // month is 1-based here, so 10 is October.
        val october = repository.getPayslips(positionNumber = "100201", month = 10, year = 2026)
        assertEquals(listOf("1001", "1120"), october.profits.map { it.code })
        assertEquals(57200f, october.results!!.earn!!.sum)
        // Payment is earnings less two deductions: 57200 - 10296 - 2860 = 44044.
        assertEquals(57200f - 10296f - 2860f, october.results!!.payment)
        // The file name is built from the position number, year and month:
        // payslip_100201_2026_11.pdf.
        val file = repository.getPayslipsFile(positionNumber = "100201", month = 11, year = 2026)
        assertTrue(file.uri.toString().endsWith("payslip_100201_2026_11.pdf"))
        // Reading the bytes back from the cache directory shows the repository wrote the file
        // there.
        val saved = File(context.cacheDir, "payslip_100201_2026_11.pdf").readBytes()
        // ISO-8859-1 maps each byte to one char, so the PDF's leading %PDF bytes can be compared
        // as text.
        assertTrue(String(saved, Charsets.ISO_8859_1).startsWith("%PDF"))
        repository.sendPdfToEmail(positionNumber = "100201", email = "o.koval@corp.example", month = 11, year = 2026)
        // single() also checks that the store holds exactly one recorded send.
        assertEquals("o.koval@corp.example", TestBackend.running().store.all("payslipsSent").single().get("email").asString)
    }

    @Test
    fun missingAndNotYetReadyMonths() = runBlocking {
        try {
            // An old month with no payslip must raise PayslipsForPeriodNotFoundError.
            repository.getPayslips(positionNumber = "100201", month = 3, year = 2019)
            throw AssertionError("a month with no payslip was answered")
        } catch (expected: PayslipsForPeriodNotFoundError) {
        }
        val now = Calendar.getInstance()
        try {
            // Calendar.MONTH is zero-based, so +1 gives the 1-based month the repository takes.
            // The current month must raise PayslipsNotReadyForPeriodError.
            repository.getPayslips(positionNumber = "100201", month = now.get(Calendar.MONTH) + 1, year = now.get(Calendar.YEAR))
            throw AssertionError("the current month was answered")
        } catch (expected: PayslipsNotReadyForPeriodError) {
        }
    }
}

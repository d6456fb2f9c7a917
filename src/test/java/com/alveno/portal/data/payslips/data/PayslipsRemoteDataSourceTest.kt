package com.alveno.portal.data.payslips.data

import com.alveno.portal.data.payslips.data.remote.PayslipsApi
import com.alveno.portal.data.payslips.data.remote.PayslipsForPeriodNotFoundError
import com.alveno.portal.data.payslips.data.remote.PayslipsNotReadyForPeriodError
import com.alveno.portal.data.payslips.data.remote.PayslipsRemoteDataSource
import com.alveno.portal.data.payslips.data.remote.model.toDataModelList
import com.alveno.portal.feature.payslips.data.api.dto.input.toDomain
import com.alveno.portal.testing.TestBackend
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
import java.util.Calendar

// Payslips by month, their PDF, and sending them by e-mail, against the stand-in gateway.
@RunWith(RobolectricTestRunner::class)
class PayslipsRemoteDataSourceTest {
    private lateinit var remote: PayslipsRemoteDataSource

    @Before
    fun start() {
        val url = TestBackend.start().url
        val token = TestBackend.signIn("o.koval").get("access_token").asString
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        remote = PayslipsRemoteDataSource(
            Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(GsonConverterFactory.create()).build()
                .create(PayslipsApi::class.java)
        )
    }

    @Test
    fun monthPdfAndEmail() = runBlocking {
        assertEquals(listOf("100201"), remote.getPositions().toDataModelList().map { it.personnelNumber })
        val october = remote.getPayslips(positionNumber = "100201", month = 10, year = 2026).toDomain()
        assertEquals(listOf("1001", "1120"), october.profits.map { it.code })
        assertEquals(57200f, october.results!!.earn!!.sum)
        assertEquals(57200f - 10296f - 2860f, october.results!!.payment)
        val file = remote.getPayslipsFile(positionNumber = "100201", month = 11, year = 2026)
        assertEquals("payslip_100201_2026_11.pdf", file.name)
        assertTrue(String(file.bytes, Charsets.ISO_8859_1).startsWith("%PDF"))
        remote.sendPdfToEmail(positionNumber = "100201", email = "o.koval@corp.example", month = 11, year = 2026)
        assertEquals("o.koval@corp.example", TestBackend.running().store.all("payslipsSent").single().get("email").asString)
    }

    @Test
    fun missingAndNotYetReadyMonths() = runBlocking {
        try {
            remote.getPayslips(positionNumber = "100201", month = 3, year = 2019)
            throw AssertionError("a month with no payslip was answered")
        } catch (expected: PayslipsForPeriodNotFoundError) {
        }
        val now = Calendar.getInstance()
        try {
            remote.getPayslips(positionNumber = "100201", month = now.get(Calendar.MONTH) + 1, year = now.get(Calendar.YEAR))
            throw AssertionError("the current month was answered")
        } catch (expected: PayslipsNotReadyForPeriodError) {
        }
    }
}

/*
 * Runs the insurance repository against the test backend. It reads a policy in two locales, lists
 * and opens claims, and downloads and generates files. It then creates, validates, files, signs,
 * sends and deletes a claim, and ends with a user who lacks the service. Each repository comes
 * from InsuranceTestClient, which signs in as the given login and also leaves its OkHttpClient in
 * a shared field that the signing step reuses. The expected ids, states and names come from the
 * backend's fixed data, so the assertions also depend on the order in which the second test
 * changes that data.
 */
package com.alveno.portal.data.insurance.data

import androidx.test.core.app.ApplicationProvider
import com.alveno.portal.data.core.network.BadRequestException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.insurance.data.model.BankTypeDataModel
import com.alveno.portal.data.insurance.data.model.ClaimStateDataModel
import com.alveno.portal.data.insurance.data.model.FileCategoryDataModel
import com.alveno.portal.data.insurance.data.model.InsuranceCompanyDataModel
import com.alveno.portal.domain.utils.locale.AppLocale
import insurance.claim.UpsertClaim
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The insurance policy, claims and their files: the app's repository against the stand-in service.
@RunWith(RobolectricTestRunner::class)
class InsuranceRepositoryTest {
    /**
     * The application context, used here only to place an upload file in the cache directory.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Each call signs in again and replaces InsuranceTestClient.client, so the sign-link request
     * below uses the client of the latest repository.
     */
    private fun repository(login: String) = InsuranceTestClient.repository(login)

    @Test
    fun policyClaimsAndAClaimsFiles() = runBlocking {
        val repository = repository("o.koval")
        // getInsurance may return null; the !! fails the test if this login gets no policy. The
        // locale picks the text language, so UA below yields the Ukrainian programme name.
        val policy = repository.getInsurance(AppLocale.EN)!!
        assertEquals(InsuranceCompanyDataModel.Vuso, policy.insuranceCompany)
        assertEquals("Standard programme", policy.insuranceProgram)
        assertEquals(listOf("Support around the clock", "Office"), policy.contacts.map { it.title })
        assertEquals(2, policy.faq.size)
        assertEquals(180500.5f, policy.limit)
        assertEquals("Програма Стандарт", repository.getInsurance(AppLocale.UA)!!.insuranceProgram)

        val claims = repository.getClaims()
        assertEquals(listOf(ClaimStateDataModel.SENT, ClaimStateDataModel.DRAFT), claims.map { it.state })
        val details = repository.getClaim("c-101")!!
        assertEquals(BankTypeDataModel.PRIVAT, details.bankType)
        assertEquals(listOf(FileCategoryDataModel.PASSPORT, FileCategoryDataModel.MEDICAL_DOCUMENT), details.files!!.map { it.fileCategory })
        // The file is saved under the given name, so the returned URI ends with it.
        val saved = repository.downloadFile("c-101", "f-2", "invoice.pdf")
        assertTrue(saved.fileUri.toString().endsWith("invoice.pdf"))
        // In the saved name, the title's colon and dot become spaces, and the URI percent-encodes
        // spaces. "Dental treatment: 28.09" therefore ends as Dental%20treatment%20%2028%2009.pdf.
        val pdf = repository.generatePdf("c-101", "Dental treatment: 28.09")
        assertTrue(pdf.toString().endsWith("Dental treatment  28 09.pdf".replace(" ", "%20")))
    }

    @Test
    fun claimMadeFiledSignedAndSent() = runBlocking {
        val repository = repository("o.koval")
        // id = null makes updateClaim create a claim and return its id. Later calls pass that id
        // to update the same draft.
        val form = UpsertClaim(
            id = null, passportNumber = "FE123456", issuedBy = "1234", dateOfIssue = Date(1558310400000), countryOfCitizenship = "Україна",
            countryOfResidence = "Україна", residentialAddress = "Київ", phone = "+380501112233", email = "o.koval@corp.example",
            dateOfEvent = Date(1765497600000), eventName = "Physiotherapy", conditionTerrorist = false, conditionEnemyCountry = false,
            conditionSanctions = false, bankType = BankTypeDataModel.OSCHAD, bankName = "Oschadbank", iban = "UA903052992990004149123456789",
            taxNumber = "1234567890", bankCode = "00032129",
        )
        val id = repository.updateClaim(form)
        assertEquals("c-103", id)
        // a wrong IBAN is refused, the draft keeps its bank details
        try {
            // A non-Ukrainian IBAN must throw BadRequestException. Reaching the next line means it
            // was accepted, which fails the test. The draft's IBAN is checked as unchanged further
            // down.
            repository.updateClaim(form.copy(id = id, iban = "DE89370400440532013000"))
            throw AssertionError("a foreign IBAN was taken")
        } catch (expected: BadRequestException) {
        }
        // A three-byte file is enough, because only the uploaded file's name is checked.
        val file = File(context.cacheDir, "receipt.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        repository.uploadFile(id, FileCategoryDataModel.FINANCIAL_DOCUMENT, file)
        val draft = repository.getClaim(id)!!
        assertEquals("UA903052992990004149123456789", draft.iban)
        assertEquals(listOf("receipt.png"), draft.files!!.map { it.name })
        // single() also asserts that exactly one file is attached before it is deleted.
        repository.deleteFile(id, draft.files!!.single().id)
        assertTrue(repository.getClaim(id)!!.files!!.isEmpty())

        val link = repository.requestSignClaimDeepLink(id)
        // Requesting the sign link with the same authorised client completes the signing on the
        // backend. The claim then reads as WAITING_SUBMISSION.
        InsuranceTestClient.client.newCall(Request.Builder().url(link).build()).execute().use { assertEquals(200, it.code) }
        assertEquals(ClaimStateDataModel.WAITING_SUBMISSION, repository.getClaim(id)!!.claimState)
        // The claim is sent only after signing, and its state in the list becomes SENT.
        repository.sendClaim(id)
        assertEquals(ClaimStateDataModel.SENT, repository.getClaims().single { it.id == id }.state)

        // Deleting c-102 leaves the earlier c-101 and the new claim, in that order.
        repository.deleteClaim("c-102")
        assertEquals(listOf("c-101", id), repository.getClaims().map { it.id })
    }

    @Test
    fun insuranceNotGranted() = runBlocking {
        try {
            repository("i.melnyk").getInsurance(AppLocale.UA)
            throw AssertionError("the policy of a user without the service was given")
        } catch (expected: ServiceIsForbiddenException) {
        }
    }
}

/*
 * Exercises ClaimDetailsViewModel against InsuranceTestClient's repository, reading its StateFlow
 * and polling with awaitMain after each asynchronous step. One test creates a complete draft
 * through the repository, uploads its files, and walks it through opening a file, sending, signing
 * via the deep link, reloading and the PDF. The other takes an existing incomplete draft through a
 * refused signing, the redirect to editing, and deletion. The claim id reaches the view model only
 * through SavedStateHandle under the key claimId.
 */
package com.alveno.portal.feature.insurance.claimdetails

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.alveno.portal.R
import com.alveno.portal.data.insurance.data.InsuranceRepository
import com.alveno.portal.data.insurance.data.InsuranceTestClient
import com.alveno.portal.data.insurance.data.InsuranceTestClient.awaitMain
import com.alveno.portal.data.insurance.data.model.BankTypeDataModel
import com.alveno.portal.data.insurance.data.model.FileCategoryDataModel
import com.alveno.portal.feature.insurance.ui.ClaimStateUIModel
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import files.getFilesByCategory
import app.files.FileUIModel
import insurance.claim.UpsertClaim
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import locale.GetCurrentLocaleUseCase
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A claim's details: its files, sending, signing through the deep link, the PDF, deleting, and
// the check that stops an incomplete claim from being signed.
@RunWith(RobolectricTestRunner::class)
class ClaimDetailsViewModelTest {
    /**
     * The wait ends on either a loaded claim or a load error resource, so the same helper serves
     * both an existing claim and a deleted one.
     */
    private fun details(repository: InsuranceRepository, claimId: String): ClaimDetailsViewModel {
        val viewModel = ClaimDetailsViewModel(repository, GetCurrentLocaleUseCase(), SavedStateHandle(mapOf("claimId" to claimId)))
        awaitMain { viewModel.state.value.run { claim != null || loadClaimErrorMessageResId != null } }
        return viewModel
    }

    @Test
    fun completeDraftIsSentSignedAndPrinted() {
        val repository = InsuranceTestClient.repository("o.koval")
        // With id null, the repository creates a new claim and returns its id. runBlocking
        // finishes this setup before the view model starts loading.
        val id = runBlocking {
            val id = repository.updateClaim(UpsertClaim(
                id = null, passportNumber = "FE123456", issuedBy = "1234", dateOfIssue = Date(1558310400000),
                countryOfCitizenship = "Україна", countryOfResidence = "Україна", residentialAddress = "Київ, вул. Прикладна, 5",
                phone = "+380501112233", email = "o.koval@corp.example", dateOfEvent = Date(1781481600000), eventName = "Physiotherapy",
                conditionTerrorist = true, conditionEnemyCountry = true, conditionSanctions = true, bankType = BankTypeDataModel.PRIVAT,
                bankName = "", iban = "UA213223130000026007233566001", taxNumber = "1234567890", bankCode = "",
            ))
            val dir = ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir
            // One file goes under each of three categories. The bytes don't matter, since only the
            // names and categories are checked later.
            mapOf(FileCategoryDataModel.PASSPORT to "passport.png", FileCategoryDataModel.INN to "inn.png",
                FileCategoryDataModel.MEDICAL_DOCUMENT to "invoice.pdf").forEach { (category, name) ->
                repository.uploadFile(id, category, File(dir, name).apply { writeBytes(byteArrayOf(7, 8, 9)) })
            }
            id
        }
        val viewModel = details(repository, id)
        val draft = viewModel.state.value
        assertEquals(ClaimStateUIModel.DRAFT, draft.claim!!.claimState)
        assertTrue(draft.showSendButton && draft.showEditButton && draft.showDeleteButton && draft.showViewFileButtons)
        assertFalse(draft.showPDFButton || draft.showSignButton)
        // The file uploaded under the INN data category is the only one listed under the UI
        // category INN.
        assertEquals(listOf("inn.png"), draft.claim!!.files.getFilesByCategory<FileUIModel>(FileCategoryUIModel.INN).map { it.name })

        viewModel.openFile(draft.claim!!.files.getFilesByCategory<FileUIModel>(FileCategoryUIModel.PASSPORT).single())
        awaitMain { viewModel.state.value.openFileUri != null }
        // openFileUri acts as a one-shot signal. Clearing it here keeps the later PDF wait from
        // passing on this old value.
        viewModel.clearOpenFileUri()

        viewModel.sendClaim()
        // Sending moves the claim into the state where signing is offered.
        awaitMain { viewModel.state.value.showSignButton }
        viewModel.signClaim()
        // signClaim does not sign by itself: it only leaves a deep link in the state for another
        // app to open.
        awaitMain { viewModel.state.value.openDeepLink != null }
        // the signing app opens the link and signs
        val link = viewModel.state.value.openDeepLink.toString()
        // Requesting the link over the shared HTTP client acts as the signing app, and the backend
        // must answer 200.
        InsuranceTestClient.client.newCall(Request.Builder().url(link).build()).execute().use { assertEquals(200, it.code) }
        viewModel.dismissDialogs()
        // The claim shows SENT only after this reload, which picks up the signing done outside the
        // view model.
        viewModel.reloadIfPending()
        awaitMain { viewModel.state.value.claim!!.claimState == ClaimStateUIModel.SENT }
        val signed = viewModel.state.value
        assertEquals(R.string.claimSignedMessage, signed.popupTextResId)
        assertTrue(signed.showSentSuccessDialog)
        assertFalse(signed.showSendButton || signed.showEditButton || signed.showDeleteButton)

        viewModel.showPDF("Claim ${signed.claim!!.createdAt}")
        awaitMain { viewModel.state.value.openFileUri != null }
        // Only the uri's .pdf ending is checked, not the title passed to showPDF.
        assertTrue(viewModel.state.value.openFileUri.toString().endsWith(".pdf"))
    }

    @Test
    fun incompleteDraftIsNotSignedAndIsDeleted() {
        val repository = InsuranceTestClient.repository("o.koval")
        val viewModel = details(repository, "c-102")
        // This draft lacks required data, so signing stops at the validation dialog and no deep
        // link is produced.
        viewModel.signClaim()
        awaitMain { viewModel.state.value.showValidationFailedDialog }
        assertNull(viewModel.state.value.openDeepLink)
        // restoreClaimId sets the edit navigation to this claim's id, which takes the editor to
        // the invalid section.
        viewModel.restoreClaimId()
        assertEquals("c-102", viewModel.state.value.navigateToEditClaimWithScrollToInvalidSection)

        // Deleting goes through the confirm dialog: it is shown first, then confirmed, and
        // afterwards its flag is false again.
        viewModel.showConfirmDialog()
        viewModel.confirmDelete()
        awaitMain { viewModel.state.value.navigateBack }
        assertEquals(R.string.claimDeletedMessage, viewModel.state.value.popupTextResId)
        assertFalse(viewModel.state.value.showConfirmDeleteDialog)

        // A fresh view model on the same repository shows that the deletion holds: loading ends
        // with an error and no claim.
        val gone = details(repository, "c-102").state.value
        assertNull(gone.claim)
        assertNotNull(gone.loadClaimErrorMessageResId)
    }
}

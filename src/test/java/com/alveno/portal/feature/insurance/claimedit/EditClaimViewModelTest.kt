/*
 * Two Robolectric tests drive EditClaimViewModel against the insurance test repository, given
 * either an empty SavedStateHandle or one naming an existing claim. The view model changes uiState
 * asynchronously, so each step waits with awaitMain for the state it should lead to before
 * asserting. The first test then reads the stored claim back from the same repository to check
 * what saving kept.
 */
package com.alveno.portal.feature.insurance.claimedit

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.alveno.portal.R
import com.alveno.portal.data.insurance.data.InsuranceTestClient
import com.alveno.portal.data.insurance.data.InsuranceTestClient.awaitMain
import com.alveno.portal.feature.core.uicomponents.file.UploadResult
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import com.alveno.portal.feature.insurance.ui.sections.SubsectionType
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Making and changing a claim: its fields and their checks, a file upload (which first saves a new
// claim), a file refused for its size, and an existing claim opened at its first incomplete part.
@RunWith(RobolectricTestRunner::class)
class EditClaimViewModelTest {

    @Test
    fun newClaimIsFilledSavedAndGetsFiles() {
        val repository = InsuranceTestClient.repository("o.koval")
        val viewModel = EditClaimViewModel(repository, GetCurrentLocaleUseCase(), SavedStateHandle())
        // Setters are called only once the view model has finished starting, with the new-claim
        // dialog shown and the full-screen loader gone.
        awaitMain { viewModel.uiState.value.run { showNewClaimDialog && !showFullScreenLoader } }
        viewModel.setPassportNumber("FE123456")
        viewModel.setEventName("Physiotherapy")
        viewModel.setDateOfEvent(Date(1781481600000))
        // Per the assertions below, "12a" leaves the bank code empty and this IBAN fails
        // validation once applyIbanFieldState(true) applies it, while the entered data already
        // turns on the navigate-back warning.
        viewModel.setBankCode("12a")
        viewModel.setIban("DE89370400440532013000")
        viewModel.applyIbanFieldState(true)
        val typed = viewModel.uiState.value
        assertEquals("", typed.bankCode)
        assertFalse(typed.ibanValidationResult.isValid)
        assertTrue(typed.needToShowNavigateBackWarning)
        viewModel.setIban("UA213223130000026007233566001")
        viewModel.applyIbanFieldState(true)
        assertEquals(SuccessValidationResult, viewModel.uiState.value.ibanValidationResult)

        val scan = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "passport.png")
            .apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The claim has no id yet; the claimCreatedMessage asserted next shows that this upload
        // first saved it as a new claim.
        viewModel.uploadFile(FileCategoryUIModel.PASSPORT, listOf(scan), null)
        awaitMain { !viewModel.uiState.value.files[FileCategoryUIModel.PASSPORT].isNullOrEmpty() }
        assertEquals(R.string.claimCreatedMessage, viewModel.uiState.value.messageResId)

        // A refused upload passes no files and the MaxSizeExceeded result, which surfaces as the
        // non-fatal fileSizeLimitTitle error.
        viewModel.uploadFile(FileCategoryUIModel.MEDICAL_DOCUMENT, emptyList(), UploadResult.MaxSizeExceeded)
        awaitMain { viewModel.uiState.value.nonfatalErrorMessageResId != null }
        assertEquals(R.string.fileSizeLimitTitle, viewModel.uiState.value.nonfatalErrorMessageResId)

        viewModel.saveClaim()
        awaitMain { viewModel.uiState.value.messageResId == R.string.claimSavedMessage }
        // claimId was set when the first upload created the claim, so it is non-null here; only
        // the passport file is stored, because the refused upload added none.
        val saved = runBlocking { repository.getClaim(viewModel.uiState.value.claimId!!)!! }
        assertEquals("Physiotherapy", saved.eventName)
        assertEquals("UA213223130000026007233566001", saved.iban)
        assertEquals(listOf("passport.png"), saved.files!!.map { it.name })
    }

    @Test
    fun existingClaimOpensAtItsFirstIncompletePart() {
        val repository = InsuranceTestClient.repository("o.koval")
        // openInvalidSection asks the view model to open claim c-102 at its first incomplete part;
        // the wait below ends once the loaded event name arrives.
        val viewModel = EditClaimViewModel(repository, GetCurrentLocaleUseCase(),
            SavedStateHandle(mapOf("claimId" to "c-102", "openInvalidSection" to true)))
        awaitMain { viewModel.uiState.value.eventName.isNotEmpty() }
        val state = viewModel.uiState.value
        assertEquals("Eye examination", state.eventName)
        val personal = state.sections[state.currentSection]
        // In the current section only the third subsection is invalid, and the test expects the
        // single expanded subsection to be the Questionnaire.
        assertEquals(listOf(true, true, false), personal.subsectionsItems.map { it.isValid })
        assertEquals(SubsectionType.Questionnaire, personal.subsectionsItems.single { it.isExpanded }.type)
    }
}

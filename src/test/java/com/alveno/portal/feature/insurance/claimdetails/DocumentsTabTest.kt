/*
 * Uploads two files under the financial category to an existing draft, loads that draft through
 * ClaimDetailsViewModel, and renders DocumentsTab from a single read of the state, with openFile
 * as the click callback. The composable is given that snapshot and does not observe the flow, so
 * later state changes don't redraw it. Only the view model's openFileUri is checked after the
 * click.
 */
package com.alveno.portal.feature.insurance.claimdetails

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.alveno.portal.data.insurance.data.InsuranceTestClient
import com.alveno.portal.data.insurance.data.InsuranceTestClient.awaitMain
import com.alveno.portal.data.insurance.data.model.FileCategoryDataModel
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.testing.ContentRule
import java.io.File
import kotlinx.coroutines.runBlocking
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A claim's documents tab: its files under their categories, a file opened from it.
@RunWith(RobolectricTestRunner::class)
class DocumentsTabTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The empty compose rule has no host of its own; content.show provides the screen that
     * DocumentsTab is drawn into.
     */
    @get:Rule
    val content = ContentRule()

    @Test
    fun draftsFilesAreListedAndOpened() {
        val repository = InsuranceTestClient.repository("o.koval")
        runBlocking {
            val dir = ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir
            // Both uploads finish before the view model is created, so its first load already
            // includes them.
            repository.uploadFile("c-102", FileCategoryDataModel.FINANCIAL_DOCUMENT, File(dir, "receipt.png").apply { writeBytes(byteArrayOf(1, 2)) })
            repository.uploadFile("c-102", FileCategoryDataModel.FINANCIAL_DOCUMENT, File(dir, "bill.pdf").apply { writeBytes(byteArrayOf(3, 4)) })
        }
        val viewModel = ClaimDetailsViewModel(repository, GetCurrentLocaleUseCase(), SavedStateHandle(mapOf("claimId" to "c-102")))
        awaitMain { viewModel.state.value.claim != null }
        val state = viewModel.state.value
        content.show {
            PortalTheme {
                DocumentsTab(state.claim!!, state.showViewFileButtons, { viewModel.openFile(it) })
            }
        }
        rule.onNodeWithText("Фінансові документи").assertExists()
        rule.onNodeWithText("bill.pdf").assertExists()
        // There is one view button for each uploaded file in the category.
        assertEquals(2, rule.onAllNodesWithText("Переглянути").fetchSemanticsNodes().size)
        // the documents column runs below the test window's edge: the row's click action is run directly
        rule.onAllNodesWithText("Переглянути")[0].performSemanticsAction(SemanticsActions.OnClick)
        awaitMain { viewModel.state.value.openFileUri != null }
        // The first button belongs to receipt.png, the first upload, and the opened uri's last
        // path segment is that file's name.
        assertEquals("receipt.png", viewModel.state.value.openFileUri!!.lastPathSegment)
    }
}

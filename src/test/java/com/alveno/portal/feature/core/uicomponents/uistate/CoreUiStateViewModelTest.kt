/*
 * Drives one CoreUiStateViewModel through its two state flows and reads each flow's value right
 * after each call, so every change must already show without waiting. popupStateFlow carries the
 * back-navigation flags, and globalStateFlow carries the top bar title and the schedule drawer
 * flag.
 */
package com.alveno.portal.feature.core.uicomponents.uistate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The screens' shared state: back navigation asks first while a form is busy, and a blank title
// keeps the one shown.
@RunWith(RobolectricTestRunner::class)
class CoreUiStateViewModelTest {

    @Test
    fun backNavigationWarnsWhileLoadingThenGoesBackOnDismiss() {
        val viewModel = CoreUiStateViewModel()

        // When nothing is loading, a back request sets navigateBack at once, and clearPopupFlags
        // resets it so the loading case starts from false.
        viewModel.togglePopupState()
        assertTrue(viewModel.popupStateFlow.value.navigateBack)
        viewModel.clearPopupFlags()
        assertFalse(viewModel.popupStateFlow.value.navigateBack)

        viewModel.setLoading(true)
        viewModel.togglePopupState()
        assertTrue(viewModel.popupStateFlow.value.showNavigateBackWarning)
        assertFalse(viewModel.popupStateFlow.value.navigateBack)

        // Dismissing the warning swaps it for navigateBack, so the user still leaves after being
        // warned.
        viewModel.dismissPopup()
        assertFalse(viewModel.popupStateFlow.value.showNavigateBackWarning)
        assertTrue(viewModel.popupStateFlow.value.navigateBack)
    }

    @Test
    fun blankTitleKeepsThePreviousOneAndScheduleDrawerOpens() {
        val viewModel = CoreUiStateViewModel()
        viewModel.setPopupTitle("Відпустки")
        // A title of only whitespace counts as blank and leaves the earlier title in place.
        viewModel.setPopupTitle("  ")
        assertEquals("Відпустки", viewModel.globalStateFlow.value.topBarTitle)

        viewModel.showSheet()
        assertTrue(viewModel.globalStateFlow.value.showDrawNavSchedule)
        viewModel.hideSheet()
        assertFalse(viewModel.globalStateFlow.value.showDrawNavSchedule)
    }
}

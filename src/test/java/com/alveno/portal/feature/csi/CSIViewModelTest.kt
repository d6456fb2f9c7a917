package com.alveno.portal.feature.csi

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appinfo.GetAppVersionNameUseCase
import com.alveno.portal.data.csi.data.CSIRepository
import com.alveno.portal.data.csi.data.remote.CSIRemoteDataSource
import com.alveno.portal.data.csi.data.remote.CsiApi
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.csi.model.TagUIModel
import com.alveno.portal.feature.home.HomeTestData
import com.alveno.portal.testing.TestBackend
import local.CSILocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The service rating: the sheet opens when no rating was given yet, a "1" needs a comment, the
// rating goes to the backend's Csi form with its reasons, and the sheet is not offered again soon,
// only once its period has passed.
@RunWith(RobolectricTestRunner::class)
class CSIViewModelTest {
    @Test
    fun ratingIsSentToTheBackendAndNotAskedAgainRightAway() {
        val data = HomeTestData("csi_test")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The build stamps a version name into the package; the manifest here has none.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "5.1.0"
        val repository = CSIRepository(
            CSILocalDataSource(data.preferences),
            CSIRemoteDataSource(data.retrofit.create(CsiApi::class.java)),
        )
        val viewModel = CSIViewModel(repository, GetAppVersionNameUseCase(context))

        viewModel.requestSubmit()
        assertTrue(viewModel.uiStateFlow.value.showCSISheet)
        viewModel.setMark(MarkUIModel.Mark_1)
        assertFalse(viewModel.uiStateFlow.value.isSubmitButtonEnabled)
        viewModel.setComment("Довго відкривається")
        viewModel.toggleTag(TagUIModel.EaseOfUse)
        viewModel.toggleTag(TagUIModel.Design)
        assertTrue(viewModel.uiStateFlow.value.isSubmitButtonEnabled)

        viewModel.submitValuation()
        val deadline = System.currentTimeMillis() + 10_000
        while (!viewModel.uiStateFlow.value.showSuccessValuationSheet && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(viewModel.uiStateFlow.value.showSuccessValuationSheet)
        val sent = TestBackend.running().store.all("csiValuations").single()
        assertEquals(1, sent.get("satisfactionIndex").asInt)
        assertEquals("Зручність,Дизайн", sent.get("tags").asString)
        assertEquals("Довго відкривається", sent.get("comment").asString)
        assertEquals("5.1.0", sent.get("version").asString)

        viewModel.clearError()
        viewModel.requestSubmit()
        assertFalse(viewModel.uiStateFlow.value.showCSISheet)
        // Once the re-ask period has passed since the rating, the sheet is offered again.
        CSILocalDataSource(data.preferences).saveSubmitTime(java.util.Date(System.currentTimeMillis() - 100L * 24 * 3600 * 1000))
        viewModel.requestSubmit()
        assertTrue(viewModel.uiStateFlow.value.showCSISheet)
    }

    // Rated three days ago: too soon to be asked again (the re-ask period is 90 days).
    @Test
    fun ratingIsNotAskedAgainThreeDaysLater() {
        val data = HomeTestData("csi_soon")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val local = CSILocalDataSource(data.preferences)
        local.saveSubmitTime(java.util.Date(System.currentTimeMillis() - 3L * 24 * 3600 * 1000))
        val viewModel = CSIViewModel(CSIRepository(local, CSIRemoteDataSource(data.retrofit.create(CsiApi::class.java))), GetAppVersionNameUseCase(context))
        viewModel.requestSubmit()
        assertFalse(viewModel.uiStateFlow.value.showCSISheet)
    }
}

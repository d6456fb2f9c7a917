package com.alveno.portal.feature.survey.list

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.survey.di.GetSurveysUseCase
import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.home.HomeTestData
import com.alveno.portal.feature.survey.data.repository.SurveysRepositoryImpl
import com.alveno.portal.feature.survey.data.repository.remote.SurveysRemoteDataSource
import android.os.Looper
import com.alveno.portal.testing.ContentRule
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import survey.api.SurveysApiService

// The surveys list (Services > Surveys) shows the active surveys from the backend, the nearest due
// first; a survey opens the survey screen with its id.
@RunWith(RobolectricTestRunner::class)
class SurveysListScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    @Test
    fun surveysListShowsTheActiveSurveysAndOpensOne() {
        val data = HomeTestData("surveys_list_test")
        val repository = SurveysRepositoryImpl(
            SurveysRemoteDataSource(data.retrofit.create(SurveysApiService::class.java), ApiResponseHandler(data.appLogger))
        )
        val viewModel = SurveysListViewModel(GetSurveysUseCase(repository, data.appLogger), data.tracker, GetCurrentLocaleUseCase())
        val opened = mutableListOf<String>()
        content.show { PortalTheme { SurveysListScreen(navigateToSurvey = { opened += it }, viewModel = viewModel) } }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Харчування в їдальні").fetchSemanticsNodes().isNotEmpty() }
        // The list reloads when the screen resumes: click once the loaders are gone.
        // The refresh keeps its loader up for a second of the main thread's clock.
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            viewModel.uiState.value.let { !it.showFullScreenLoader && !it.showPullToRefreshLoader }
        }
        rule.waitForIdle()
        rule.onNodeWithText("Харчування в їдальні").performClick()
        rule.waitForIdle()
        assertEquals(listOf("s-103"), opened)
    }
}

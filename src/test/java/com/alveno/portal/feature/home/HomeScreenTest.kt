package com.alveno.portal.feature.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.feature.news.domain.usecase.GetFirstNews
import com.alveno.portal.feature.news.domain.usecase.LoadNews
import com.alveno.portal.feature.news.domain.usecase.LoadNewsImage
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The Home tab: the main news of the app's language (first page loaded from the backend into Room)
// and, of the services the signed-in user was granted, the Home ones; a tile opens its service, a
// news item its details.
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private var scenario: ActivityScenario<GraphContentActivity>? = null

    @After
    fun closeScreen() {
        scenario?.close()
    }

    @Test
    fun homeShowsTheMainNewsAndTheGrantedHomeServicesAndOpensThem() {
        val data = HomeTestData("home_test")
        val viewModel = HomeViewModel(
            GetCurrentLocaleUseCase(),
            LoadNews(data.news, data.isUserAuthorised, data.appLogger),
            GetFirstNews(data.news, data.appLogger),
            LoadNewsImage(data.news, data.appLogger),
            services.FilterAvailableServicesUseCase(data.serviceDao),
            data.appLogger,
        )
        val opened = mutableListOf<Any>()
        // The widgets on the page (streams, podcasts, promos, survey) take their view models from the
        // app's graph, as in the main activity.
        scenario = GraphContentActivity.show {
            PortalTheme {
                HomeScreen(
                    navigateToServices = { opened += "services" },
                    navigateToService = { opened += it },
                    navigateToNews = { opened += "news" },
                    navigateToNewsDetails = { opened += it },
                    navigateToStreaming = {}, navigateToElsaniaList = {}, navigateToPodcast = {},
                    navigateToPodcastsList = {}, navigateToURL = {}, navigateToSurvey = {},
                    viewModel = viewModel,
                )
            }
        }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Графік роботи у святкові дні").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Новий корпоративний портал").assertExists()
        // Only the main news: the ordinary ones stay on the News tab.
        rule.onNodeWithText("Спортивний турнір").assertDoesNotExist()
        // This build's flavour grants every service; Home keeps only its own four, not IT service.
        listOf("Відпустки", "Страхування", "Зарплата", "Документи").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("IT-сервіс").assertDoesNotExist()

        rule.onNodeWithText("Відпустки").performClick()
        rule.onNodeWithText("Графік роботи у святкові дні").performClick()
        rule.waitForIdle()
        assertEquals(ServiceCode.VACATIONS, opened[0])
        val details = opened[1] as NewsDetailsNavData
        assertEquals(2, details.newsId)
        assertEquals(NewsCategoryEnum.MAIN_UA, details.category)
    }
}

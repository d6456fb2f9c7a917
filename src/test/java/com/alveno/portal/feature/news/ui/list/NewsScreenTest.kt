package com.alveno.portal.feature.news.ui.list

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.home.HomeTestData
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.feature.news.domain.usecase.GetNews
import com.alveno.portal.feature.news.domain.usecase.LoadNews
import com.alveno.portal.feature.news.domain.usecase.LoadNewsImage
import com.alveno.portal.feature.home.GraphContentActivity
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The News tab of a signed-in user: all news and the enterprise tab, each category loaded from the
// backend when its tab is first opened; a news item opens its details.
@RunWith(RobolectricTestRunner::class)
class NewsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private var scenario: ActivityScenario<GraphContentActivity>? = null

    @After
    fun closeScreen() {
        scenario?.close()
    }

    @Test
    fun newsListsEachCategoryAndOpensAnItem() {
        val data = HomeTestData("news_test")
        val viewModel = NewsViewModel(
            SavedStateHandle(),
            GetCurrentLocaleUseCase(),
            LoadNews(data.news, data.isUserAuthorised, data.appLogger),
            GetNews(data.news, data.appLogger),
            LoadNewsImage(data.news, data.appLogger),
            data.appLogger,
            data.isUserAuthorised,
        )
        val opened = mutableListOf<NewsDetailsNavData>()
        scenario = GraphContentActivity.show { PortalTheme { NewsScreen({ opened += it }, {}, {}, viewModel = viewModel) } }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Спортивний турнір").fetchSemanticsNodes().isNotEmpty() }
        // Signed in: the ordinary news include the non-public one.
        rule.onNodeWithText("Донорська акція").assertExists()
        rule.onNodeWithText("Модернізація цеху").assertDoesNotExist()

        rule.onNodeWithText("Підприємство").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Модернізація цеху").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Спортивний турнір").assertDoesNotExist()
        rule.onNodeWithText("Модернізація цеху").performClick()
        rule.waitForIdle()
        assertEquals(5, opened.single().newsId)
        assertEquals(NewsCategoryEnum.ENTERPRISE_UA, opened.single().category)
        // The in-memory databases stay open: the view model's loads may still be writing to them.
    }
}

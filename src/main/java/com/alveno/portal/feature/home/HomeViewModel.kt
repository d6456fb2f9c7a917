/*
 * Builds the home screen state once, when the ViewModel is created. The news category comes from
 * the current locale, and the service and news flows are wrapped in one StateFlow. On init it logs
 * a view event and starts loading news for that category. Images are loaded on demand through
 * loadImage, and every launch runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.alveno.portal.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.feature.news.domain.usecase.GetFirstNews
import com.alveno.portal.feature.news.domain.usecase.LoadNews
import com.alveno.portal.feature.news.domain.usecase.LoadNewsImage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import app.analytics.AppLogger
import app.ui.compose.NewsUIModel
import app.liveevent.selectEnabledScreens
import services.FilterAvailableServicesUseCase

@HiltViewModel
class HomeViewModel @Inject constructor(
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val loadNews: LoadNews,
    private val getFirstNews: GetFirstNews,
    private val loadNewsImage: LoadNewsImage,
    filterAvailableServices: FilterAvailableServicesUseCase,
    private val appLogger: AppLogger,
) : ViewModel() {
    /**
     * Must be declared before uiState, because property initializers run in order and uiState
     * reads category. Example: UA locale gives MAIN_UA, and any other locale gives MAIN_EN.
     */
    private val category: NewsCategoryEnum = if (getCurrentLocaleUseCase() == AppLocale.UA) {
        NewsCategoryEnum.MAIN_UA
    } else {
        NewsCategoryEnum.MAIN_EN
    }

    /**
     * No reference to the MutableStateFlow is kept, so the state value never changes, and fresh
     * data arrives only through the inner flows.
     */
    val uiState: StateFlow<HomeUiState> = MutableStateFlow(
        HomeUiState(
            services = filterAvailableServices.execute(HomeServiceCodes.serviceCodes)
                .map { it.selectEnabledScreens().filterNotNull() },
            servicesOrder = HomeServiceCodes.serviceCodes,
            news = getFirstNews.execute(category).map { news ->
                news.map {
                    // Maps each domain news item to the UI model, with imageLink becoming
                    // pictureUrl.
                    NewsUIModel(
                        id = it.id,
                        title = it.title,
                        pictureUrl = it.imageLink,
                        picture = it.picture
                    )
                }
            },
            category = category
        )
    ).asStateFlow()

    init {
        appLogger.logEvent("home_view")
        viewModelScope.launch {
            loadNews.loadNews(1, listOf(category))
        }
    }

    /**
     * Each call launches a new coroutine, so repeated calls for the same id run again.
     */
    internal fun loadImage(newsId: Int, imageLink: String) {
        viewModelScope.launch {
            loadNewsImage.loadImage(newsId, imageLink)
        }
    }
}

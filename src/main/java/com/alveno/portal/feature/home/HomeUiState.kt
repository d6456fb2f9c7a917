/*
 * Carries the home screen's data: services and news are Flow streams, so this object can stay the
 * same while the lists they emit change, and service order and news category are fixed values.
 */
package com.alveno.portal.feature.home

import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import kotlinx.coroutines.flow.Flow
import app.ui.compose.NewsUIModel
import app.liveevent.ServiceItem

data class HomeUiState(
    val services: Flow<List<ServiceItem>>,
    val servicesOrder: List<ServiceCode>,
    val news: Flow<List<NewsUIModel>>,
    val category: NewsCategoryEnum,
) {
    /**
     * Prints the Flow objects themselves, not the lists they emit.
     */
    override fun toString(): String {
        return "HomeUIState(" +
                "services=$services" +
                ", servicesOrder=$servicesOrder" +
                ", news=$news" +
                ", category=$category" +
                ")"
    }
}

package com.alveno.portal.feature.news.ui.list.model

import androidx.annotation.StringRes
import com.alveno.portal.R
import com.alveno.portal.domain.model.news.NewsCategoryEnum

/**
 * A tab of the news list: its title and the news categories it loads and shows. The public tab
 * shows the same category as the signed-in one; which news are public is decided when loading.
 */
enum class NewsCategoryUIModel(
    @StringRes val tabTitle: Int?,
    val dataCategories: List<NewsCategoryEnum>,
) {
    ALL_UA(R.string.tab_news_name, listOf(NewsCategoryEnum.ALL_UA)),
    ENTERPRISE_UA(R.string.enterprise, listOf(NewsCategoryEnum.ENTERPRISE_UA)),
    ALL_PUBLIC_UA(R.string.tab_news_name, listOf(NewsCategoryEnum.ALL_UA)),
    ALL_EN(R.string.tab_news_name, listOf(NewsCategoryEnum.ALL_EN)),
}

/*
 * Copies each NewsDto field unchanged into a NewsUIModel, and converts lists element by element,
 * preserving order.
 */
package com.alveno.portal.feature.home.news

import newsdata.NewsDto

fun NewsDto.toNewsUiModel(): NewsUIModel =
    NewsUIModel(
        id = this.id,
        title = this.title,
        pictureUrl = this.pictureUrl,
        picture = this.picture,
    )

fun List<NewsDto>.toNewsUiModels(): List<NewsUIModel> =
    this.map { it.toNewsUiModel() }

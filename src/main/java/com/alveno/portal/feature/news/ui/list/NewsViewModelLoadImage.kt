/*
 * Passes a news id and an image link to loadNewsImageUseCase.loadImage.
 */
package com.alveno.portal.feature.news.ui.list

internal suspend fun NewsViewModel.loadImageBody(newsId: Int, imageLink: String) {
    loadNewsImageUseCase.loadImage(newsId, imageLink)
}

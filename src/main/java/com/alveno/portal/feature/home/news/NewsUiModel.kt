package com.alveno.portal.feature.home.news

/**
 * @property id ID новости
 * @property title заголовок новости
 * @property pictureUrl ссылка на изображение или null
 * @property picture изображение в виде строки или null
 */
data class NewsUIModel(
    val id: Int,
    val title: String?,
    val pictureUrl: String?,
    val picture: String?,
)

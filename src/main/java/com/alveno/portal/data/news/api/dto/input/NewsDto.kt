/*
 * One news item as parsed from server JSON, each key named by its annotation; every field but the
 * id may be null.
 */
package com.alveno.portal.data.news.api.dto.input

import json.JsonName

data class NewsDto(
    @JsonName("Id")
    val id: Int,
    @JsonName("Title")
    val title: String?,
    @JsonName("Subtitle")
    val subtitle: String?,
    @JsonName("Body")
    val body: String?,
    @JsonName("PublishedDateTime")
    val publishedDate: String?,
    @JsonName("IsPublic")
    val isPublic: Boolean?,
    @JsonName("Image")
    val imageLink: String?,
    val imageAsBase64: String?
)

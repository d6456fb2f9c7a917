/*
 * Pairs a photo's file contents, held as a string, with its content type.
 */
package com.alveno.portal.data.userinfo.api.dto

data class PhotoDto(
    val fileContents: String,
    val contentType: String
)

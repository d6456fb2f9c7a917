/*
 * Maps CSI domain values into the multipart form body that the remote data source posts, with two
 * small helpers for the tag list and mark.
 */
package com.alveno.portal.feature.csi.data.api.dto.output

import com.alveno.portal.feature.csi.domain.model.Mark
import com.alveno.portal.feature.csi.domain.model.Tag
import app.csi.valuation.Valuation
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Tags a and b give "a,b"; an empty or all-blank list joins to a blank string, returned as null so
 * no Tags part is added.
 */
fun List<Tag>.toDtoList(): String? {
    val result = joinToString(separator = ",") { it.tag }
    return if (result.isNotBlank()) result else null
}

internal fun Valuation.toDtoRequest(): RequestBody {
    return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
        addFormDataPart("SatisfactionIndex", mark.toDtoRequest())
        addFormDataPart("PlatformType", "Android")
        addFormDataPart("Version", appVersion)
        tags.toDtoList()?.let {
            addFormDataPart("Tags", it)
        }
        comment?.let {
            addFormDataPart("Comment", it)
        }
    }.build()
}

fun Mark.toDtoRequest() = mark.toString()

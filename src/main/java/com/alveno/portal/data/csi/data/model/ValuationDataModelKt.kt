/*
 * Turns a valuation into a multipart form body. Rating, platform and version are always sent,
 * while tags and comment are added only when present.
 */
package com.alveno.portal.data.csi.data.model

import okhttp3.MultipartBody
import okhttp3.RequestBody

fun List<TagDataModel>.toApiModelList(): String? {
    // Tags "a" and "b" join to "a,b". An empty list gives a blank string, which becomes null, so
    // no Tags part is sent.
    return joinToString(",") { it.tag }.takeIf { it.isNotBlank() }
}

fun MarkDataModel.markToString(): String = mark.toString()

fun ValuationDataModel.toFormBody(): RequestBody {
    val formBody = MultipartBody.Builder().apply {
        setType(MultipartBody.FORM)
        addFormDataPart("SatisfactionIndex", mark.markToString())
        addFormDataPart("PlatformType", "Android")
        addFormDataPart("Version", appVersion)

        tags.toApiModelList()?.let { addFormDataPart("Tags", it) }

        // A null comment leaves out the Comment part entirely.
        comment?.let { addFormDataPart("Comment", it) }
    }.build()

    return formBody
}

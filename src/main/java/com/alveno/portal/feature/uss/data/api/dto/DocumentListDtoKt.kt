/*
 * Builds the domain DocumentList; totalCount is copied as sent, not recounted from the items.
 */
@file:JvmName("DocumentListDtoKt")

package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.uss.domain.model.DocumentList

fun DocumentListDto.toDataModel(): DocumentList {
    val docs = documents.toDataModelList()
    return DocumentList(docs, this.totalCount)
}

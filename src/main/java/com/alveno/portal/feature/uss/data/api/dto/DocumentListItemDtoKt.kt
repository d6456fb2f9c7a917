/*
 * Maps document row DTOs to domain items, with the nested id-value fields going through their own
 * converters.
 */
@file:JvmName("DocumentListItemDtoKt")

package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.uss.domain.model.DocumentListItem

fun DocumentListItemDto.toDataModel(): DocumentListItem {
    return DocumentListItem(
        id = this.id,
        type = this.type,
        name = this.name,
        documentStatus = this.documentStatus.toDataModel(),
        companyName = this.companyName,
        systemType = this.systemType.toDataModel(),
    )
}

fun List<DocumentListItemDto>.toDataModelList(): List<DocumentListItem> {
    // Every item is kept, because toDataModel never returns null, so the result has the same order
    // and size as the input.
    return this.mapNotNull { it.toDataModel() }
}

@file:JvmName("DocumentSignerDtoKt")

package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.core.extensions.parseDate
import com.alveno.portal.feature.uss.domain.model.DocumentSigner
import java.util.Date

fun DocumentSignerDto.toDataModel(): DocumentSigner {
    return DocumentSigner(
        id = this.id,
        employee = this.employee,
        companyName = this.companyName,
        status = this.status?.toDataModel(),
        actionDate = this.actionDate?.let {
            // Parses the timestamp with the given pattern; a null actionDate stays null without
            // parsing.
            it.parseDate("yyyy-MM-dd'T'HH:mm:ss", true)
        },
    )
}

// Newest action first; signers without an action date count as "now".
fun List<DocumentSignerDto>.toDataModelList(): List<DocumentSigner> {
    // Comparing s2 to s1 reverses the order; every missing date uses one Date() taken before
    // sorting.
    val now = Date()
    return this.mapNotNull { it.toDataModel() }.sortedWith { s1, s2 ->
        (s2.actionDate ?: now).compareTo(s1.actionDate ?: now)
    }
}

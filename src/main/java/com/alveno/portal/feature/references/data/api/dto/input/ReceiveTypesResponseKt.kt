/*
 * Maps server receiving-method lists to domain ReceiveTypes. The element mapper drops inactive
 * methods from each list.
 */
package com.alveno.portal.feature.references.data.api.dto.input

import app.references.ReceiveTypes

fun List<ReceiveTypesDto>.toDomainList() =
    map { it.toDomain() }

fun ReceiveTypesDto.toDomain() =
    ReceiveTypes(
        personnelNumber = personnelNumber,
        receivingMethods = receivingMethods.toDomainList()
    )

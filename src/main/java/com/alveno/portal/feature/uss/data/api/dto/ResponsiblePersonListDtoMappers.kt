/*
 * Passes the persons list unchanged into a domain ResponsiblePersonList, without converting any of
 * its elements.
 */
@file:JvmName("ResponsiblePersonListDtoKt")

package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.uss.domain.model.ResponsiblePersonList

fun ResponsiblePersonListDto.toDataModel(): ResponsiblePersonList {
    return ResponsiblePersonList(
        persons = this.persons
    )
}

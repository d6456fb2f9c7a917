@file:JvmName("InsuranceDtoKt")

package com.alveno.portal.feature.insurance.data.api.dto.input

import L5.Insurance
import Jc.convertToDate
import com.alveno.portal.feature.insurance.domain.model.InsuranceCompany

// Returns null when the start or finish date is missing or cannot be parsed.
fun InsuranceDto.toDomain(): Insurance? {
    // A null or unmatched company title throws IllegalArgumentException, and since it is evaluated
    // first, it throws even when a date is also missing.
    return Insurance(
        insuranceCompany = insuranceCompany?.let { title -> InsuranceCompany.entries.find { it.title == title } }
            ?: throw IllegalArgumentException("Unknown insurance company $insuranceCompany"),
        insuranceCompanyName = insuranceCompanyName.orEmpty(),
        supportCompensations = supportCompensations ?: false,
        insuranceNumber = insuranceNumber.orEmpty(),
        insuranceProgram = insuranceProgram.orEmpty(),
        faq = faq.toDomainList(),
        contacts = contacts.toDomainList(),
        sum = sum ?: 0f,
        limit = limit ?: 0f,
        startDate = startDate?.convertToDate() ?: return null,
        finishDate = finishDate?.convertToDate() ?: return null,
    )
}

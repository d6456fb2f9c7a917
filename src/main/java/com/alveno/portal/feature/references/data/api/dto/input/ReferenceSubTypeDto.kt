package com.alveno.portal.feature.references.data.api.dto.input

data class ReferenceSubTypeDto(
    val id: Int,
    val name: String,
    val nameEng: String,
    val isDeprecated: Boolean,
    val position: String,
    val withSMS: Boolean,
    val withPeriod: Boolean,
    val formatDate: String?,
    val withPullerInfo: Boolean,
    val withAlimonyInfo: Boolean,
    val withEnglish: Boolean,
    val withIncomeDetails: Boolean,
    val withPurpose: Boolean,
    val withPost: Boolean,
    val withAddress: Boolean,
    val withFile: Boolean,
    val isActiveEReference: Boolean,
    val isSapEnglishSupported: Boolean
)

package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class PayslipsDto(
    @SerializedName("head")
    val head: HeadDto?,

    @SerializedName("profits")
    val profits: List<ProfitDto>?,

    @SerializedName("retentions")
    val retentions: List<RetentionDto>?,

    @SerializedName("results")
    val results: ResultDto?
)

package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName as c_2

data class PayslipsDto(
    @c_2("head")
    val head: HeadDto?,

    @c_2("profits")
    val profits: List<ProfitDto>?,

    @c_2("retentions")
    val retentions: List<RetentionDto>?,

    @c_2("results")
    val results: ResultDto?
)

/*
 * Same shape as the other single-sum models: one nullable Float sum.
 */
package com.alveno.portal.data.payslips.data.remote.model

import json.JsonName

data class HospitalPaidApiModel(
    @field:JsonName("sum") val sum: Float?,
)

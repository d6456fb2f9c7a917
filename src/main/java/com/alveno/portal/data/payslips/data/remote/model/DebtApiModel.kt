/*
 * Holds a single nullable Float sum, tagged with JsonName key "sum".
 */
package com.alveno.portal.data.payslips.data.remote.model

import json.JsonName

data class DebtApiModel(
    @field:JsonName("sum") val sum: Float?,
)

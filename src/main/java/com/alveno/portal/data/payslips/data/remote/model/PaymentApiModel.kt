/*
 * Wraps one nullable Float sum, tagged with the JsonName key "sum".
 */
package com.alveno.portal.data.payslips.data.remote.model

import json.JsonName

data class PaymentApiModel(
    @field:JsonName("sum") val sum: Float?,
)

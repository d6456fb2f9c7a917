/*
 * Groups a payslip's header, its lists of profits and retentions, and its results, all optional.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class PayLips(
    @c_2("head")
    val head: Head?,
    @c_2("profits")
    val profits: List<Profit>?,
    @c_2("retentions")
    val retentions: List<Retention>?,
    @c_2("results")
    val results: Result?,
)

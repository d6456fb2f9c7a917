/*
 * Pairs a required integer id with a required name; neither is nullable.
 */
package com.alveno.portal.data.payslips.data.remote.model

data class EnterpriseNameApiModule(
    val id: Int,
    val name: String,
)

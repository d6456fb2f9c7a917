/*
 * Pairs a required integer id with a required name; neither field is nullable.
 */
package com.alveno.portal.data.payslips.data.remote.model

data class DepartmentNameApiModule(
    val id: Int,
    val name: String,
)

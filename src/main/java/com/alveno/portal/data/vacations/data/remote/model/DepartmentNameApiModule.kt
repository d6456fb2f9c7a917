/*
 * Pairs a department's numeric id with its name; both are required.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class DepartmentNameApiModule(
    val id: Int,
    val name: String
)

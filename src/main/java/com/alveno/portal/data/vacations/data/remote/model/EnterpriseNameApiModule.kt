/*
 * Pairs an enterprise's numeric id with its name; neither may be null.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class EnterpriseNameApiModule (
    val id: Int,
    val name: String
)

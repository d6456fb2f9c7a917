/*
 * Pairs an employee position id with its work location name.
 */
package com.alveno.portal.data.userinfo.api.dto

data class WorkLocation(
    val employeePositionId: Int,
    val workLocationName: String
)

/*
 * Nested position object. The toDataModel mapping reads only its name.
 */
package com.alveno.portal.data.payslips.data.remote.model

data class PositionNameApiModule(val id: Int, val name: String)

/*
 * A position title with its numeric identifier, nested inside a position record.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class PositionNameApiModule(
    val id: Int,
    val name: String,
)

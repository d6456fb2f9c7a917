/*
 * Request body wrapping a list of integer ids, which may be empty.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class IdsRequest (
    val ids: List<Int>
)

/*
 * Request payload that wraps a list of integer ids as its one field.
 */
package com.alveno.portal.feature.vacations.data.api.dto.output

internal data class IdsRequest(
    val ids: List<Int>,
)

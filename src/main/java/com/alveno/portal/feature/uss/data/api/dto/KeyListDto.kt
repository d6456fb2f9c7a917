/*
 * Wraps the list of keys, which is empty when none are given.
 */
package com.alveno.portal.feature.uss.data.api.dto

data class KeyListDto(
    val keys: List<KeyDto> = emptyList()
)

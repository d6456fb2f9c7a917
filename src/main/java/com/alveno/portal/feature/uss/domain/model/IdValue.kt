/*
 * Pairs an integer id with a string, and data class equality compares both.
 */
package com.alveno.portal.feature.uss.domain.model

data class IdValue(
    val id: Int,
    val value: String
)

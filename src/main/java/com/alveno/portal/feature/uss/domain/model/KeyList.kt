/*
 * Holds a list of Key values, which is empty when built without arguments.
 */
package com.alveno.portal.feature.uss.domain.model

data class KeyList(
    val keys: List<Key> = listOf()
)

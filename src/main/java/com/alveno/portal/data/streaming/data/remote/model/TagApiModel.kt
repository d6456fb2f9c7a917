/*
 * Holds one tag's name, which can never be null.
 */
package com.alveno.portal.data.streaming.data.remote.model

data class TagApiModel(
    val name: String
)

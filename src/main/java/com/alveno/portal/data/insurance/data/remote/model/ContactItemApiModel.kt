/*
 * Holds one contact entry: its type and value as strings, plus an isMain flag.
 */
package com.alveno.portal.data.insurance.data.remote.model

data class ContactItemApiModel(
    val type: String,
    val value: String,
    val isMain: Boolean
)

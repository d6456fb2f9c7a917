/*
 * Holds one contact entry: its kind, its raw value, and whether it is the main one.
 */
package com.alveno.portal.feature.insurance.info

data class ContactItemUIModel(
    val type: ContactItemTypeUIModel,
    val value: String,
    val isMain: Boolean
)

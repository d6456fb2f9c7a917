/*
 * Groups contact items under one title; the item list itself is never null.
 */
package com.alveno.portal.data.insurance.data.remote.model

import com.google.gson.annotations.SerializedName

data class ContactApiModel(
    val title: String,

    @field:SerializedName("contacts")
    val contactItems: List<ContactItemApiModel>
)

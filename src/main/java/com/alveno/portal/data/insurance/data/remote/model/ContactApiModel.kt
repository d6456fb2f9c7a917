/*
 * Groups contact items under one title; the item list itself is never null.
 */
package com.alveno.portal.data.insurance.data.remote.model

import com.google.gson.annotations.SerializedName as c_2

data class ContactApiModel(
    val title: String,

    @field:c_2("contacts")
    val contactItems: List<ContactItemApiModel>
)

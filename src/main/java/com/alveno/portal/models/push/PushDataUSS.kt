/*
 * Parcelable pair of a screen name string and an integer id.
 */
package com.alveno.portal.models.push

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PushDataUSS(
    var screenName: String,
    val id: Int,
) : Parcelable

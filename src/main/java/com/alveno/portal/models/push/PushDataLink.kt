/*
 * Parcelable carrier of one link string that can travel inside Android Bundles.
 */
package com.alveno.portal.models.push

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PushDataLink(
    var link: String,
) : Parcelable

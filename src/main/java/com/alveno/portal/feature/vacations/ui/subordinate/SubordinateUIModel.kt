/*
 * Parcelable subordinate record read from the saved-state key "subordinate"; the loader parses its
 * id and personnelNumber as integers.
 */
package com.alveno.portal.feature.vacations.ui.subordinate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubordinateUIModel(
    val id: String,
    val name: String,
    val email: String?,
    val position: String,
    val personnelNumber: String,
    val company: String,
    val department: String
) : Parcelable

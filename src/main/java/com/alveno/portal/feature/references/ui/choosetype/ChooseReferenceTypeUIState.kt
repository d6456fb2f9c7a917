/*
 * Immutable screen state for choosing a reference type: loader flag, listed types and optional
 * error string resources.
 */
package com.alveno.portal.feature.references.ui.choosetype

import androidx.annotation.StringRes
import app.references.ReferenceTypeData

data class ChooseReferenceTypeUIState(
    val showLoader: Boolean,
    val referenceTypes: List<ReferenceTypeData>,
    @StringRes val fatalErrorMessageResId: Int? = null,
    @StringRes val nonfatalErrorMessageResId: Int?
)

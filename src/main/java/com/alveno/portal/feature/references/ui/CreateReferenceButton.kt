package com.alveno.portal.feature.references.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton

/**
 * The list's bottom button that starts a new reference request. Declared nowhere in the first commit; written
 * from its caller (ReferencesList's bottomButton).
 */
@Composable
internal fun CreateReferenceButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    ActionButton(textResId = R.string.reference_order_button, onClick = onClick, modifier = modifier.padding(16.dp))
}

/*
 * A text that wraps onto as many lines as it needs (the approval card's action label). Nothing
 * declared it; written from its caller (vacations' ApprovalItem), handing on to material3 Text.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun WrapTextContent(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) =
    Text(text = text, modifier = modifier, style = style, softWrap = true)

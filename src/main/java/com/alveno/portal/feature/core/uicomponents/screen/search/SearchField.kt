/*
 * Renders a search input built on BaseTextField, with a search icon in front and a clear
 * button behind. The caller owns the text and gets every edit through onChange, including the
 * empty string sent when the field is cleared. Two previews show the empty and filled states.
 */
package com.alveno.portal.feature.core.uicomponents.screen.search

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import app.ads.ui.closeButton
import com.alveno.portal.feature.core.uicomponents.textfields.BaseTextField

@Composable
public fun searchField(
  text: String,
  clearIconResId: Int = R.drawable.ic_clear,
  hintResId: Int = R.string.search_hint,
  jumpingHint: Boolean = true,
  onChange: (String) -> Unit,
  modifier: Modifier = Modifier
) {
  // The leading icon uses Color.Unspecified, so the search drawable is drawn in its own colours;
  // isError is always false here.
  BaseTextField(
      value = text.takeIf {
        // An empty query is handed on as null, not as an empty string.
        it.isNotEmpty()
      },
      onValueChange = onChange,
      hintText = stringResource(hintResId),
      modifier = modifier,
      showLabel = jumpingHint,
      isError = false,
      leadingIcon = {
        Icon(
          painter = painterResource(R.drawable.ic_search),
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          tint = Color.Unspecified)
      },
      trailingIcon = {
        // Clear button, shown only while there is text
        if (text.isNotEmpty()) {
          // Clearing goes through the same onChange, so the button hides once the caller stores
          // the empty text and recomposes.
          closeButton({ onChange("") }, Modifier.size(24.dp), clearIconResId)
        }
      })
}

@Preview
@Composable
private fun searchFieldEmptyPreview() {
  searchField(
    text = "", onChange = { it: String ->
    })
}

@Preview
@Composable
private fun searchFieldWithTextPreview() {
  searchField(
    text = "Abc", onChange = { it: String ->
    })
}

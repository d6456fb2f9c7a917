/*
 * Link listener that ignores which annotation was clicked and always passes its fixed text to the
 * callback.
 */
package com.alveno.portal.feature.references.ui.details

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class ClickableTextHandler(
    private val text: String, private val callback: (String) -> Unit
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) = callback(text)

}

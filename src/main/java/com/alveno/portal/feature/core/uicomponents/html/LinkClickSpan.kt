/*
 * A URL span that, on click, parses its url into a Uri and passes it to the callback.
 */
package com.alveno.portal.feature.core.uicomponents.html

import android.net.Uri
import android.text.style.URLSpan
import android.view.View

class LinkClickSpan(
    url: String?,
    private val onLinkClick: (Uri) -> Unit,
) : URLSpan(url) {
    override fun onClick(widget: View) {
        Uri.parse(url).also(onLinkClick)
    }
}

/*
 * Adapts a no-argument callback into a LinkInteractionListener; the clicked LinkAnnotation is
 * ignored.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.ui.text.LinkAnnotation

/**
 * 링크가 눌리면 전달받은 콜백을 호출합니다.
 */
class TextActionHandler(
    val callback: () -> Unit,
) : androidx.compose.ui.text.LinkInteractionListener {
    override fun onClick(it: LinkAnnotation) {
        callback.invoke()
    }
}

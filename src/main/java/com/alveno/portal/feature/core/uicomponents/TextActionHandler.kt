package com.alveno.portal.feature.core.uicomponents

import callbacks.ActionCallback

/**
 * 링크가 눌리면 전달받은 콜백을 호출합니다.
 */
class TextActionHandler(
    val callback: ActionCallback,
) : androidx.compose.ui.text.m_2 {
    /**
     * The clicked link is not read; every link served by this handler runs the same callback.
     */
    override fun a(it: androidx.compose.ui.text.l) {
        callback.invoke()
    }
}

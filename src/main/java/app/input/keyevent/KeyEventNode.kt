/*
 * Passes key events to two optional callbacks. Each native KeyEvent is wrapped in a KeyEventHolder
 * and handed to the matching callback, and when that callback is unset the event is reported as
 * not consumed (false).
 */
package app.input.keyevent

import android.view.KeyEvent
import androidx.compose.ui.Modifier
import kotlin.Function1 as OneArgFunction

internal class KeyEventNode : Modifier.Node(), KeyEventHandler {
    var preKeyEventCallback: (OneArgFunction<KeyEventHolder, Boolean>)? = null
    var keyEventCallback: (OneArgFunction<KeyEventHolder, Boolean>)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean =
        keyEventCallback?.invoke(
            KeyEventHolder(nativeKeyEvent = event)
        ) ?: false

    override fun onPreKeyEvent(event: KeyEvent): Boolean =
        preKeyEventCallback?.invoke(
            KeyEventHolder(nativeKeyEvent = event)
        ) ?: false
}

/*
 * Wraps an Android KeyEvent in a data class with its own toString.
 */
package app.input.keyevent

import android.view.KeyEvent

public data class KeyEventHolder(
    val nativeKeyEvent: KeyEvent,
) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}

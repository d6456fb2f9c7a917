/*
 * Drop-in for R8's name of compose-ui's SemanticsPropertiesKt as the files call it: l(receiver, tag)
 * = receiver.testTag = tag. Hands on to the real library.
 */
package androidx.compose.ui.semantics

object t_2 {
    @JvmStatic fun l(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }
}

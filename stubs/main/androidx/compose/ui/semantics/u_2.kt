/*
 * Drop-in for R8's name of compose-ui's SemanticsProperties_androidKt as the files call it at the
 * screens' roots: a(receiver) = receiver.testTagsAsResourceId = true. Hands on to the real library.
 */
package androidx.compose.ui.semantics

import androidx.compose.ui.ExperimentalComposeUiApi

object u_2 {
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic fun a(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}

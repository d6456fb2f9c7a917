/*
 * Drop-in for R8's name of compose-ui's SemanticsModifierKt as the files call it: b(modifier,
 * mergeDescendants, properties) = modifier.semantics(mergeDescendants, properties). Hands on to the
 * real library.
 */
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

object n_2 {
    @JvmStatic fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>): Modifier =
        modifier.semantics(mergeDescendants, properties)
}

/*
 * Semantics block that gives a node a fixed test tag, usable wherever a semantics lambda is
 * expected.
 */
package com.alveno.portal.ui.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object BusinessCardButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "BusinessCardButton"
    }
}

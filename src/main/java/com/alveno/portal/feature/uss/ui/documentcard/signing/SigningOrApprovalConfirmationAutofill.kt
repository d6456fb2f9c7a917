package com.alveno.portal.feature.uss.ui.documentcard.signing

import G.h_2
import G.i_2

/** Registers the autofill node in the autofill tree under its id. */
private fun registerAutofillNode(
    autofillTree: i_2, autofillNode: h_2
) {
    // A node with an existing id replaces the earlier entry.
    autofillTree.a[autofillNode.d] = autofillNode
}

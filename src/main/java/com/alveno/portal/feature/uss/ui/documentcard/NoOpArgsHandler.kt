package com.alveno.portal.feature.uss.ui.documentcard

// Ignores all of its arguments.
internal class NoOpArgsHandler : (String, String, Int) -> Unit {
    /**
     * Does nothing, so it can be passed wherever this callback shape is required.
     */
    override fun invoke(result: String, docType: String, id: Int) {
    }
}

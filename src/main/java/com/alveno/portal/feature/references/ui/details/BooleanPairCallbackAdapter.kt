package com.alveno.portal.feature.references.ui.details

class BooleanPairCallbackAdapter(
    private val variant: Int,
    private val callback: (String, Boolean) -> Unit
) : (String, String) -> Unit {
    // Variants 0 and 1 report true, every other variant reports false
    override fun invoke(id: String, unused: String) {
        // The second argument is dropped, so callers get only the id and a flag chosen by variant.
        when (variant) {
            0, 1 -> callback(id, true)
            else -> callback(id, false)
        }
    }
}

/*
 * Wraps a string callback as a function object, forwarding each argument unchanged.
 */
package com.alveno.portal.feature.references.ui.details

class StringCallbackAdapter(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) = callback(p1)
}

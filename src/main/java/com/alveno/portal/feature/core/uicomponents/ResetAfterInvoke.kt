/*
 * Forwards each argument to action, then calls callback with false and returns Unit, dropping the
 * action's result. If action throws, callback is not reached. The index only sets the cast: 0
 * accepts anything, 1 requires an AddressField, and any other index takes an Int or null.
 */
package com.alveno.portal.feature.core.uicomponents

import uimodel.AddressField

// Passes the argument on to [action], then calls [callback] with false.
class ResetAfterInvoke(
    @JvmField val action: (Any?) -> Any?,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val index: Int,
) : (Any?) -> Any? {
    override fun invoke(
        arg: Any?,
    ): Any? = when (this.index) {
        0 -> {
            this.action.invoke(arg)
            this.callback.invoke(false)
            Unit
        }

        1 -> {
            val addressField = arg as AddressField
            this.action.invoke(addressField)
            this.callback.invoke(false)
            Unit
        }

        else -> {
            val id = arg as Int?
            this.action.invoke(id)
            this.callback.invoke(false)
            Unit
        }
    }
}

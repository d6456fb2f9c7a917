/*
 * Maps every item to null, whatever the item is.
 */
package com.alveno.portal.feature.uss.ui.documentcard

object NullItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

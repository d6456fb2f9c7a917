/*
 * Turns an item-based content-type function into an index-based one by first reading items[index].
 */
package com.alveno.portal.feature.uss.ui.documentcard

class IndexedItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

/*
 * Gives the content type of the item at an index, and an index outside items throws.
 */
package com.alveno.portal.feature.vacations.ui.edit

private class VacationTypeItemsIndexedContent(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? = contentType(items[p1])
}

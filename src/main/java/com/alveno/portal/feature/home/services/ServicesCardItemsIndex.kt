package com.alveno.portal.feature.home.services

import kotlin.jvm.internal.Lambda

/** Maps an item index of the services row to the content type of that item. */
class ServicesCardItemsIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {

    /**
     * The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

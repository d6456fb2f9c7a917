/*
 * Gives a lazy-list index its content type by applying contentType to the item at that index.
 */
package com.alveno.portal.feature.services

import app.liveevent.ServiceItem

internal class ServicesItemsContentType(private val contentType: (ServiceItem) -> Any?, private val items: List<ServiceItem>) :
    (Int) -> Any? {

    override fun invoke(p1: Int): Any? = contentType(items[p1])
}

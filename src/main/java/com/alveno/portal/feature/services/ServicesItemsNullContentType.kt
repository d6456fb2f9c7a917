/*
 * A content-type function that returns null for any input.
 */
package com.alveno.portal.feature.services

internal object ServicesItemsNullContentType : (Any?) -> Nothing? {

    override fun invoke(p1: Any?) = null
}

package com.alveno.portal.feature.home.services

import kotlin.jvm.internal.Lambda

/** Default content type of a services row item: no content type. */
class ServicesCardContentType : Lambda<Nothing?>(1), (Any?) -> Nothing? {

    /**
     * Returns null for every item, so all items of the row share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null

    companion object {
        @JvmField
        val INSTANCE = ServicesCardContentType()
    }
}

/*
 * Fills a lazy list scope with one entry per element of items, keyed through itemKey and drawn
 * through itemContent, then adds one footer entry when showFooter is set.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.foundation.lazy.l
import app.navigation.routes.ScreenContentLambda

class LazyListContent(
    @JvmField val items: List<*>,
    @JvmField val showFooter: Boolean,
    @JvmField val itemKey: (Any?) -> Any?,
    @JvmField val itemContent: (Any?, Any?, Any?) -> Any?,
) : (l) -> Unit {

    override fun invoke(lazyScope: l) {
        val size = items.size
        val keyFactory = coil.util.h_2(itemKey, 1, items)
        val itemContentLambda = ScreenContentLambda(itemContent, 3, items)
        l.a(
            lazyScope,
            size,
            keyFactory,
            androidx.compose.runtime.internal.a_2(-926484993, itemContentLambda, true),
            4
        )
        // The footer goes after every item, so with showFooter false the scope gets exactly
        // items.size entries.
        if (showFooter) {
            l.b(lazyScope, ListComposables.lambda)
        }
    }
}

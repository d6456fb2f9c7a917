/*
 * Keeps two loader lambdas for the paged list as single shared instances. lambda-1 draws the
 * loader with a modifier built by b_2.c from the row's item scope. lambda-2 builds its modifier
 * from a plain Modifier through SizeKt.h. Both settle their change flags first and keep their
 * previous output when nothing changed.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

object ComposableSingletonsLazyPagingItemsListKt {
    @JvmField
    val `lambda-1`: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(
            -1879889070,
            false
        ) { item: LazyItemScope, composer: Composer, changed: Int ->
            var dirty = changed
            // If the caller left the scope's state bits (mask 14) at zero, the composer compares
            // the scope and records 4 if it changed or 2 if it did not, so the test below can
            // skip.
            if ((dirty and 14) == 0) {
                dirty = dirty or (if (composer.changed(item)) 4 else 2)
            }
            if ((dirty and 91) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1879889070,
                        dirty,
                        -1,
                        "com.alveno.portal.feature.core.uicomponents.list.ComposableSingletons\$LazyPagingItemsListKt.lambda-1.<anonymous> (LazyPagingItemsList.kt:118)"
                    )
                }
                // Each loader row gets a modifier tied to its own item scope, passed straight to
                // showLoader.
                showLoader(
                    b_2.c(
                        item,
                        Modifier,
                        0.0f,
                        1,
                        null
                    ), composer, 0, 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    /**
     * Here the scope is never compared with its stored value, so the skip test relies on the
     * caller's flags alone. Masking with 81 leaves bits 0, 4 and 6, and a result of 16 means only
     * bit 4 is set.
     */
    @JvmField
    val `lambda-2`: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(
            404316347,
            false
        ) { item: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 81) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        404316347,
                        changed,
                        -1,
                        "com.alveno.portal.feature.core.uicomponents.list.ComposableSingletons\$LazyPagingItemsListKt.lambda-2.<anonymous> (LazyPagingItemsList.kt:124)"
                    )
                }
                // The modifier starts from a plain Modifier, so this loader's modifier does not
                // depend on the item scope it receives.
                showLoader(
                    SizeKt.h(Modifier, 0.0f, 1, null),
                    composer,
                    6,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
}

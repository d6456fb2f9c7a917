/*
 * Keeps one shared instance per composable lambda for the filter list bottom sheet, so each of
 * them is built once and then reused on every recomposition instead of being recreated.
 */
package com.alveno.portal.feature.uss.search.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances; the numeric keys identify each lambda's group in the composition.
object FilterListBottomSheetSingletons {
    /**
     * Row-scoped content for the OK text button.
     */
    val lambda1: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
        -233704218, false,
        FilterListBottomSheetTextButtonContent1,
    )

    /**
     * Row-scoped content for the Cancel text button.
     */
    val lambda2: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
        -1736802524, false,
        FilterListBottomSheetTextButtonContent2,
    )

    /**
     * Footer content; it takes no RowScope, only the Composer and its flags.
     */
    val lambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1389813226, false,
        FilterListBottomSheetFooterContent,
    )

    /**
     * The full filter list sheet, built with fixed arguments.
     */
    val lambda4: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1484598299, false,
        FilterListBottomSheetFilterListContent,
    )
}

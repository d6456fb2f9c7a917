/*
 * Stores three fixed composable lambdas, each created once in an object: the vacation-type header,
 * the footer called with true and empty callbacks, and the whole sheet fed by getVacationTypes()
 * with a null argument.
 */
package com.alveno.portal.feature.vacations.edit

import androidx.compose.runtime.Composable

internal object SelectVacationTypeBottomSheetSingletons {
    val headerContent: @Composable () -> Unit = {
        showVacationTypesHeader()
    }

    val footerContent: @Composable () -> Unit = {
        showVacationTypesFooter(
            true,
            { },
            { }
        )
    }

    val bottomSheetContent: @Composable () -> Unit = {
        SelectVacationTypeBottomSheet(
            true,
            { },
            getVacationTypes(),
            null,
            { }
        )
    }
}

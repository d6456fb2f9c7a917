/*
 * Renders the five action buttons of the modal drawer sheet inside a column. The variant changes
 * only the first button's label; the other four labels and all five callbacks are the same in both
 * branches. Each branch ends with a call to e().
 */
package com.alveno.portal.ui.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.e
import androidx.compose.runtime.Composable

/**
 * Items of the modal drawer sheet; [variant] 0 shows another first item than the other variants.
 */
internal class ModalDrawerSheetContent(
    private val onFirstItem: () -> Unit,
    private val onSecondItem: () -> Unit,
    private val onThirdItem: () -> Unit,
    private val onFourthItem: () -> Unit,
    private val onFifthItem: () -> Unit,
    private val variant: Int
) {
    /**
     * Content is an extension on ColumnScope, so it can only be called from inside a column's
     * content lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        // Only variant 0 takes the first branch; every other value, negatives included, takes the
        // else branch. In both branches, the callbacks map in order to the five buttons, and the
        // third argument is null each time.
        when (variant) {
            0 -> {
                ActionButton(2131887540, onFirstItem, null)
                ActionButton(2131887397, onSecondItem, null)
                ActionButton(2131887510, onThirdItem, null)
                ActionButton(2131887534, onFourthItem, null)
                ActionButton(2131887536, onFifthItem, null)
                e()
            }
            else -> {
                ActionButton(2131887391, onFirstItem, null)
                ActionButton(2131887397, onSecondItem, null)
                ActionButton(2131887510, onThirdItem, null)
                ActionButton(2131887534, onFourthItem, null)
                ActionButton(2131887536, onFifthItem, null)
                e()
            }
        }
    }
}

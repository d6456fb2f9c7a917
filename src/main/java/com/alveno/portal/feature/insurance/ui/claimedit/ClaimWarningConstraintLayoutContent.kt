/*
 * Builds a composable lambda that lays out a warning block inside the given ConstraintLayout
 * scope. A column of two claim icons and an icon with a label sits at the parent's top start and
 * ends where the close button begins. The close button is pinned to the parent's top end corner.
 */
package com.alveno.portal.feature.insurance.ui.claimedit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import buttons.closeButton

fun ClaimWarningConstraintLayoutContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    onCloseClick: () -> Unit
): @Composable () -> Unit {
    return {
        // The scope is reset before any refs are created, so each run of the lambda constrains
        // against fresh references.
        scope.reset()
        var ref = scope.createRef()
        var ref2 = scope.createRef()
        // Texts and icon column, placed beside the close button
        Column(
            with(scope) {
                Modifier.constrainAs(ref) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending at ref2's start stops the column from running under the close button,
                    // even though ref2 is constrained further down.
                    end.linkTo(ref2.start)
                }
            }.padding(bottom = 16.dp)
        ) {
            ClaimIcon(2131887915, null)
            ClaimIcon(2131887917, null)
            IconWithLabel(2131231050, y.i, 2131887916)
        }
        closeButton(onCloseClick, with(scope) {
            Modifier.constrainAs(ref2) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        })
    }
}

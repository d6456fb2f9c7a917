/*
 * Composable content that places a month-year period field and a show button inside a constraint
 * layout scope. Each invocation first calls scope.d(), then takes two references from the scope
 * and binds each widget's modifier to its own reference. The field's constraints are built from
 * the button's reference, so the field is positioned relative to the button. Every value and
 * callback comes from the constructor, so the caller owns the selected period, the date bounds,
 * the error flag and whether the button is active.
 */
package com.alveno.portal.feature.payslips.ui

import actionbuttons.ResourceButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bumptech.glide.d_2
import com.alveno.portal.feature.core.uicomponents.ConstraintBlock
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYearTextField
import java.util.Date
import java.util.Locale

private class PayslipsConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val periodDate: MonthYear,
    private val locale: Locale,
    private val onPeriodDateChanged: (MonthYear?) -> Unit,
    private val minPeriodDate: Date,
    private val maxPeriodDate: Date,
    private val isPeriodDateIncorrect: Boolean,
    private val onShowClick: () -> Unit,
    private val isShowButtonActive: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        scope.d()

        // Both references are created from a single set of refs of the scope
        val refsScope = scope.c().b
        val periodRef = refsScope.b()
        val showBtnRef = refsScope.b()

        val inputLabel = d_2.H(2131886265)

        MonthYearTextField(
            periodDate,
            locale,
            onPeriodDateChanged,
            inputLabel,
            ConstraintLayoutScope.a(Modifier, periodRef, remember(showBtnRef) {
                // Keyed on showBtnRef, so the block is rebuilt only when the button's reference
                // changes.
                ConstraintBlock(showBtnRef, 6)
            }),
            minDate = minPeriodDate,
            maxDate = maxPeriodDate,
            isIncorrect = isPeriodDateIncorrect
        )

        ResourceButton(
            2131887228,
            onShowClick,
            ConstraintLayoutScope.a(Modifier, showBtnRef, remember {
                // No key, so the same PayslipsConstraintBlock instance is kept across
                // recompositions.
                PayslipsConstraintBlock
            }),
            isShowButtonActive,
            false,
        )
    }
}

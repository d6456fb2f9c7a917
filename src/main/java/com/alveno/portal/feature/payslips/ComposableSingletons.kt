/*
 * Holds ready-made composable lambdas that render the payslips screen with fixed sample data, so
 * the screen can be shown without a view model or any loaded data. Both preview lambdas call
 * PayslipsScreenContent with the same summary, profit, retention and calculation lists and with
 * click handlers that do nothing. They differ only in the positions list and the selected payroll
 * index. No state is shared: each call builds fresh lists and fresh Date instances, so the lambdas
 * can be invoked in any order. Because lastUpdatedAt and currentDate are both new Date() values
 * taken in the same call, they are nearly identical.
 */
package com.alveno.portal.feature.payslips

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYearValue
import app.document.ui.PositionUiModel
import app.feature.payslips.PayDetailsUIModel
import app.feature.payslips.PayslipSummary
import app.feature.payslips.PayslipsUIModel
import java.util.Date
import java.util.Locale

/**
 * Keeping each lambda in a val of an object creates one instance when the object is first accessed
 * and reuses it afterwards. Without this, a new lambda would be allocated every time the calling
 * code recomposes.
 */
internal object ComposableSingletons {

    /**
     * Groups the lambdas used by the payslips screen. emptyCardContent is a ColumnScope receiver
     * lambda that emits nothing, so it can fill a card slot that must stay blank.
     */
    internal object PayslipsScreenKt {
        /**
         * Empty content for a card.
         */
        internal val emptyCardContent: @Composable ColumnScope.() -> Unit = { }

        /**
         * Preview content without positions.
         */
        internal val payslipsPreview: @Composable () -> Unit = {
            PayslipsScreenContent(
                isEmployee = true,
                positions = emptyList(),
                selectedPayroll = null,
                onComposePayslipClicked = { },
                selectedDate = MonthYearValue(month = 4, year = 2024),
                lastUpdatedAtLoading = false,
                lastUpdatedAt = Date(),
                currentDate = Date(),
                lastUpdatedAtFormat = Locale.getDefault(),
                onUpdateClicked = { },
                showSalaryInformation = true,
                onGetWorkPositionsClicked = { },
                showSettings = true,
                onSettingsClicked = { },
                model = PayslipsUIModel(
                    reports = PayslipSummary(
                        expected = "123 456 234,25 ₴",
                        secondPaymentDay = "125",
                        firstPaymentDay = "21"
                    ),
                    allowance = "123 234 ₴",
                    profits = List(5) {
                        // List(5) runs this block five times and ignores the index, so the profits
                        // section gets five equal entries. Each entry sets month, oldYear and
                        // newYear, which is the fullest set of optional fields used in this file.
                        // The retention and calculation rows leave some of these out and fall back
                        // on the constructor defaults.
                        PayDetailsUIModel(
                            title = "ДоплатаШкідТяжУмови",
                            amount = "24 235 ₴",
                            month = "06",
                            oldYear = "23",
                            newYear = "20"
                        )
                    },
                    paidAmount = "1234567890 ₴",
                    retentions = List(5) {
                        // Retention rows set month but leave oldYear and newYear at their
                        // defaults. The calculations list below sets only title and amount, so the
                        // three sections fill progressively fewer fields.
                        PayDetailsUIModel(
                            title = "ДоплатаШкідТяжУмови",
                            amount = "24 235 ₴",
                            month = "06"
                        )
                    },
                    unsent = "123456 ₴",
                    calculations = listOf(
                        PayDetailsUIModel(
                            title = "Плановий баланс",
                            amount = "24 ₴"
                        ),
                        PayDetailsUIModel(
                            title = "Інші виплати",
                            amount = "678,90 ₴"
                        ),
                        PayDetailsUIModel(
                            title = "Заробітна плата",
                            amount = "24 235 ₴"
                        ),
                        PayDetailsUIModel(
                            title = "Борг співробітника",
                            amount = "678,90 ₴"
                        ),
                        PayDetailsUIModel(
                            title = "До виплати лікарняні",
                            amount = "24 235 ₴"
                        )
                    )
                ),
                snackbarHostState = null
            )
        }

        /**
         * Preview content with two positions, the first one selected.
         */
        internal val payslipsWithPositionsPreview: @Composable () -> Unit = {
            PayslipsScreenContent(
                isEmployee = true,
                positions = listOf(
                    PositionUiModel(
                        docNumber = "12345678",
                        type = "Основна посада",
                        title = "Головний фахівець",
                        department = "Відділ із розробки",
                        subdivision = "ТОВ \"ПРИКЛАД\""
                    ),
                    PositionUiModel(
                        docNumber = "987654321",
                        type = "Неосновна посада",
                        title = "Головний фахівець",
                        department = "Відділ із розробки",
                        subdivision = "ТОВ \"ЗРАЗОК\""
                    )
                ),
                selectedPayroll = 0,
                onComposePayslipClicked = { },
                selectedDate = MonthYearValue(month = 4, year = 2024),
                lastUpdatedAtLoading = false,
                lastUpdatedAt = Date(),
                currentDate = Date(),
                lastUpdatedAtFormat = Locale.getDefault(),
                onUpdateClicked = { },
                showSalaryInformation = true,
                onGetWorkPositionsClicked = { },
                showSettings = true,
                onSettingsClicked = { },
                model = PayslipsUIModel(
                    reports = PayslipSummary(
                        expected = "123 456 234,25 ₴",
                        secondPaymentDay = "125",
                        firstPaymentDay = "21"
                    ),
                    allowance = "123 234 ₴",
                    profits = List(5) {
                        // This is the same five-entry profit list as in the first preview. The
                        // whole model is written out again rather than shared, so editing the
                        // sample data in one preview does not change the other.
                        PayDetailsUIModel(
                            title = "ДоплатаШкідТяжУмови",
                            amount = "24 235 ₴",
                            month = "06",
                            oldYear = "23",
                            newYear = "20"
                        )
                    },
                    paidAmount = "1234567890 ₴",
                    retentions = List(5) {
                        // These are the same five retention rows. Here selectedPayroll = 0 indexes
                        // the first PositionUiModel in the positions list, so this preview shows a
                        // chosen position next to the full payslip model. The first preview
                        // instead passes an empty positions list with a null selection.
                        PayDetailsUIModel(
                            title = "ДоплатаШкідТяжУмови",
                            amount = "24 235 ₴",
                            month = "06"
                        )
                    },
                    unsent = "123456 ₴",
                    calculations = listOf(
                        PayDetailsUIModel(
                            title = "Плановий баланс",
                            amount = "24 ₴"
                        ),
                        PayDetailsUIModel(
                            title = "Інші виплати",
                            amount = "678,90 ₴"
                        ),
                        PayDetailsUIModel(
                            title = "Заробітна плата",
                            amount = "24 235 ₴"
                        ),
                        PayDetailsUIModel(
                            title = "Борг співробітника",
                            amount = "678,90 ₴"
                        ),
                        PayDetailsUIModel(
                            title = "До виплати лікарняні",
                            amount = "24 235 ₴"
                        )
                    )
                ),
                snackbarHostState = null
            )
        }
    }
}

/*
 * Maps a month's payslip into display strings, formatting amounts with one money pattern and
 * counts with another; a missing head figure or sum shows as zero. Profit and retention totals are
 * summed from their rows, while the result rows come from the server's result figures.
 */
package payslipsui

import app.payslip.model.Payslips
import com.alveno.portal.R
import payslip.model.HeadUIModel
import payslip.model.PayDetailsUIModel
import payslip.model.PayslipsUIModel
import java.text.DecimalFormat

/**
 * Uses the default locale's symbols with a literal hryvnia suffix, so 1234.5 gives "1,234.50 ₴" in
 * a US locale.
 */
private val money = DecimalFormat("#,##0.00 ₴")
/**
 * Shows up to two decimals and drops trailing zeros: 8.0 gives "8" and 7.25 gives "7.25".
 */
private val count = DecimalFormat("#,##0.##")

private fun Float?.toMoney(): String = money.format(this ?: 0f)

/** A month's payslip as the screen shows it: the head, then profits, retentions and results, each with its total. */
fun Payslips.toPayslipsUIModel(): PayslipsUIModel = PayslipsUIModel(
    head = HeadUIModel(
        salary = head?.person?.salary.toMoney(),
        hours = count.format(head?.hours ?: 0f),
        days = count.format(head?.person?.workDays ?: 0f),
    ),
    profitsSum = profits.sumOf { (it.sum ?: 0f).toDouble() }.toFloat().toMoney(),
    profits = ArrayList(profits.map {
        // The long code text is preferred, and absent days and hours stay null rather than zero.
        PayDetailsUIModel(titleStr = it.codeTxtLong ?: it.codeTxt, sum = it.sum.toMoney(), month = it.per,
            days = it.days?.let(count::format), hours = it.hours?.let(count::format))
    }),
    retentionsSum = retentions.sumOf { (it.sum ?: 0f).toDouble() }.toFloat().toMoney(),
    retentions = ArrayList(retentions.map {
        PayDetailsUIModel(titleStr = it.codeTxtLong ?: it.codeTxt, sum = it.sum.toMoney(), month = it.per)
    }),
    resultsSum = results?.payment.toMoney(),
    results = listOf(
        PayDetailsUIModel(titleResId = R.string.earnTitle, sum = results?.earn?.sum.toMoney()),
        PayDetailsUIModel(titleResId = R.string.withheldTitle, sum = results?.withheld.toMoney()),
        PayDetailsUIModel(titleResId = R.string.paymentTitle, sum = results?.payment.toMoney()),
    ),
)

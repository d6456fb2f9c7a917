/*
 * Summary rows of a dues report (Report -> Summary). Split off from ButtonsKt.kt: the Report,
 * Summary, SummaryRow, SummaryHeader and Item classes it reads stand nowhere in the program and
 * nothing calls these functions, so this file stays out of the build.
 */
package app.ads.ui

import androidx.annotation.StringRes
import kotlin.math.abs
import format.formatNumber
import item.Item
import report.Report
import summary.Summary
import summary.SummaryHeader
import summary.SummaryRow
import com.alveno.portal.R

// Returns null if the row is skipped; otherwise the result of adding it
fun addRowIfNonZero(
    list: ArrayList<SummaryRow>,
    @StringRes titleRes: Int,
    value: Float,
    keepZero: Boolean
) = (
        if (!keepZero && abs(value).equals(0.0f)) null else value
        )?.let {
        // The add runs only for a kept value; with keepZero false both 0.0f and -0.0f are skipped,
        // since abs turns -0.0f into 0.0f, while NaN is kept.
        list.add(
            SummaryRow(
                titleRes = titleRes,
                value = formatNumber(it)
            )
        )
    }

/**
 * Header texts fall back to "" when a field is missing; the rate charges and the other charges are
 * split between the summary rows and the activation list.
 */
fun Report.toSummary(): Summary {
    val head = SummaryHeader(
        uTitle = this.header?.details?.amount?.let { formatNumber(it) } ?: "",
        swim = this.header?.quantity?.toInt()?.toString() ?: "",
        td = this.header?.details?.units?.toInt()?.toString() ?: ""
    )

    val techSession = this.totals?.balance?.amount?.let { formatNumber(it) } ?: ""
    // Conditions whose code starts with 5S are dropped; a null code is kept and sorts first, as
    // sortedBy puts nulls before any string.
    val conditions = this.conditions.filterNot {
        it.code?.startsWith("5S") == true
    }.sortedBy { it.code }.map {
        SummaryRow(
            title = it.title ?: "",
            value = it.amount?.let { amount -> formatNumber(amount) } ?: "",
            description = it.description ?: "",
            startValue = it.startValue?.toInt()?.toString(),
            endValue = it.endValue?.toInt()?.toString()
        )
    }
    // The total less both rates: a total of 100 with rates 30 and 20 gives 50; no totals or no
    // total gives 0.
    val dist: Float = this.totals?.total?.let { it.toFloat() - getRate01() - getRate02() } ?: 0.0f

    val distMeters = formatNumber(dist)
    // The two rate charges are left out here; they get their own rows in the summary below.
    val activations = this.charges.filterNot {
        it.code == "5R01" || it.code == "5R02"
    }.sortedBy { it.code }.map {
        SummaryRow(
            title = it.title ?: "",
            value = it.amount?.let { amount -> formatNumber(amount) } ?: "",
            description = it.description ?: "",
        )
    }

    val total01 = getRate01() + getRate02()
    // Rates plus needExtraPaid, minus lastSessionExtraPaid, plus discount, each missing part taken
    // as 0: rates 50 with 10, 5 and 2 give 57; serviceFee has a row below but is not added here.
    val total02 =
        (total01 + (totals?.needExtraPaid ?: 0f) - (totals?.lastSessionExtraPaid ?: 0f)) + (totals?.discount
            ?: 0f)
    val total = formatNumber(total02)


    val summary = ArrayList<SummaryRow>()
    addRowIfNonZero(
        summary,
        R.string.rate01,
        getRate01(),
        keepZero = false
    )
    addRowIfNonZero(
        summary,
        R.string.rate02,
        getRate02(),
        keepZero = false
    )
    // keepZero is true, so this row is listed even at 0, unlike the others.
    addRowIfNonZero(
        summary,
        R.string.dues_overpaid,
        totals?.needExtraPaid ?: 0.0f,
        keepZero = true
    )
    // Negated, so a payment of 5 is listed as -5.
    addRowIfNonZero(
        summary,
        R.string.dues_paid,
        -(totals?.lastSessionExtraPaid ?: 0.0f),
        keepZero = false
    )
    addRowIfNonZero(
        summary,
        R.string.techSession,
        totals?.serviceFee ?: 0.0f,
        keepZero = false
    )
    addRowIfNonZero(
        summary,
        R.string.dues_discount,
        totals?.discount ?: 0.0f,
        keepZero = false
    )

    return Summary(
        head, techSession, conditions,
        distMeters, activations, total, summary.toList()
    )
}



/**
 * The first item with the given code, or null when none has it.
 */
fun ArrayList<Item>.findItemByCode(code: Int?): Item? {
    return this.firstOrNull { it.code == code }
}

fun Report.getRate01(): Float{
    // The first 5R01 charge's amount; no such charge or a null amount gives 0.
    return this.charges.firstOrNull { it.code == "5R01" }.let { it?.amount } ?: 0.0f
}

fun Report.getRate02(): Float{
    return this.charges.firstOrNull { it.code == "5R02" }.let { it?.amount } ?: 0.0f

}

package priceformat

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/*
 * An amount of money as the insurance card shows it: thousands apart by a space, two decimals.
 */
fun Float.formatPrice(): String =
    DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US).apply { groupingSeparator = ' ' }).format(this)

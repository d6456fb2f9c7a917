package payslips

import android.content.Context
import payslip.model.PayDetailsUIModel

/** A pay detail row's title: its own text, or else the string resource it names. */
fun resolveTitle(payDetails: PayDetailsUIModel, context: Context): String =
    payDetails.titleStr ?: payDetails.titleResId?.let(context::getString) ?: ""

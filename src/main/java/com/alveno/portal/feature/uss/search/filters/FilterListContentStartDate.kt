/*
 * Start-date change callback that gets two Date values; its body does no work.
 */
package com.alveno.portal.feature.uss.search.filters

import java.util.Date
import kotlin.jvm.internal.Lambda

internal object FilterListContentStartDate : Lambda<Unit>(2), Function2<Date, Date, Unit> {
  override fun invoke(
    first: Date,
    default: Date,
  ) {
  }
}

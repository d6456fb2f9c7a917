/*
 * Selection callback that takes a filtering criterion and an integer value; calling it leaves all
 * state unchanged.
 */
package com.alveno.portal.feature.uss.search.filters

import com.alveno.portal.feature.uss.DocumentFilteringBy
import kotlin.jvm.internal.Lambda

internal object FilterListContentOnSelect : Lambda<Unit>(2), Function2<DocumentFilteringBy, Int, Unit> {
  override fun invoke(
    filteringBy: DocumentFilteringBy,
    value: Int,
  ) {
  }
}

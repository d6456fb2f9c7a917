/*
 * Fills the receiver cast from o with one composable per index, each wrapping an
 * IndicatorItemLambda built from that index, count, selected and items.
 */
package com.alveno.portal.feature.core.uicomponents

import java.util.ArrayList
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Функция для построения списка итемов в LazyRow
 */
class RowItemsBuilder(
  val items: ArrayList<*>,
  val count: Int,
  val selected: Int
) : Function1 {
  override fun invoke(o: Any?): Any? {
    val scope = o as androidx.compose.foundation.lazy.l
    // With count 3 this adds entries for indices 0, 1 and 2; a count of 0 or less adds none.
    for (i in 0 until count) {
      val item = IndicatorItemLambda(i, count, selected, items)
      androidx.compose.foundation.lazy.l.b(scope, composableLambdaInstance(-6337313, true, item))
    }
    return Unit
  }
}

/*
 * Single-argument callback that gets the changed filtering criterion; its body does nothing and
 * returns.
 */
package com.alveno.portal.feature.uss.search.filters

import com.alveno.portal.feature.uss.DocumentFilteringBy
import kotlin.jvm.internal.Lambda

internal object FilterListContentOnChange : Lambda<Unit>(1), Function1<DocumentFilteringBy, Unit> {
  override fun invoke(it: DocumentFilteringBy) {
  }
}

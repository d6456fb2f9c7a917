/*
 * Zero-argument singleton action for the filter list sheet; it has no effect.
 */
package com.alveno.portal.feature.uss.search.filters

import kotlin.jvm.internal.Lambda

internal object FilterListContentAction2 : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() { }
}

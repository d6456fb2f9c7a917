/*
 * Stateless cancel callback for the footer; calling it changes nothing.
 */
package com.alveno.portal.feature.uss.search.filters

import kotlin.jvm.internal.Lambda

internal object FilterListBottomSheetFooterCancel : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() { }
}

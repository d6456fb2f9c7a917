/*
 * No-op Int callback that LimitsPreview passes to LimitsTab; the argument is ignored.
 */
package com.alveno.portal.feature.vacations.ui.limits

import kotlin.jvm.internal.Lambda

internal object EmptyIntAction : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}

/*
 * No-op callback that LimitsPreview passes to LimitsTab, so its zero-argument action does nothing
 * when called.
 */
package com.alveno.portal.feature.vacations.ui.limits

import kotlin.jvm.internal.Lambda

internal object EmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}

/*
 * Immutable user entry holding flags and dates, extending BaseObservable so it can serve as an
 * Android data-binding model.
 */
package com.alveno.portal.models.schedule

import androidx.databinding.BaseObservable
import java.util.Date

data class ItemUser(
    val name: String,
    val isRequest: Boolean,
    val isAgreed: Boolean,
    val isEdit: Boolean,
    val employeeId: String,
    val date: Date,
    val battery: Date?
) : BaseObservable() {

    /**
     * True only when the battery date is non-null.
     */
    fun isBatteryShow() = battery != null
}

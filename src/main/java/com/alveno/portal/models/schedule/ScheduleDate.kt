/*
 * Gson-mapped single schedule day with week number, weekday, type id, type object and holiday
 * flag. Every field is nullable.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ScheduleDate(
	@SerializedName("date")
	val date: Date?,
	@SerializedName("numberOfWeek")
	val numberOfWeek: Int?,
	@SerializedName("dayOfWeek")
	val dayOfWeek: String?,
	@SerializedName("scheduleDateTypeId")
	var scheduleDateTypeId: Int?,
	@SerializedName("scheduleDateType")
	val scheduleDateType: DateType?,
	@SerializedName("isCalendarHoliday")
	val isCalendarHoliday: Boolean?
) {
	@Transient
	var changeScheduleDate: ScheduleDate? = null
}

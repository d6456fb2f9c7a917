/*
 * Gson-mapped schedule record with nested employee, status, task and a list of dates; every field
 * is nullable because JSON may omit any key.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class MonthSchedule(
	@SerializedName("id")
	val id: Long?,
	@SerializedName("employeeId")
	val employeeId: String?,
	@SerializedName("employee")
	val employee: Employee?,
	@SerializedName("scheduleDate")
	val scheduleDate: Date?,
	@SerializedName("scheduleStatus")
	val scheduleStatus: ScheduleStatus?,
	@SerializedName("scheduleTask")
	var scheduleTask: ScheduleTask?,
	@SerializedName("scheduleDates")
	val scheduleDates: ArrayList<ScheduleDate>?
) {
	@Transient
	var isScheduleTaskAccepted: Boolean = false

	/**
	 * Reads the mutable scheduleTask, so the result changes whenever that property is reassigned.
	 */
	fun isScheduleTaskExist() = scheduleTask != null
}

/*
 * Pairs one ScheduleDate with a second, nullable ScheduleDate for the task.
 */
package com.alveno.portal.models.schedule

class UserSchedule(
    val scheduleDate: ScheduleDate,
    val scheduleDateTask: ScheduleDate?
)

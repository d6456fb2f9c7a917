package com.alveno.portal.models.schedule

/** Declared nowhere: the month table hands its filter list (MonthSchedules) to MainActivity under this name. */
typealias DataScheduleChildFragment = MonthSchedule

package com.alveno.portal.ui.adapter.schedule

/** Declared nowhere: the month table's rows (kind 1, a row per employee, her days as cells) are ScheduleAdapter2's. */
typealias ScheduleHeaderAdapter = ScheduleAdapter2

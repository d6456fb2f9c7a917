/*
 * Single-method callback through which a ScheduleStatus is handed to the implementer.
 */
package com.alveno.portal.models.schedule;

public interface ScheduleStatusListener {
    void getScheduleStatus(ScheduleStatus scheduleStatus);
}

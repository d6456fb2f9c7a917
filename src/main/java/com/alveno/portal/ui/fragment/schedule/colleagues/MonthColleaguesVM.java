/*
 * Subclass of ScheduleManagerBase that adds or overrides nothing.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues;

import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerBase;

public final class MonthColleaguesVM extends ScheduleManagerBase {
}

/*
 * ScheduleManagerBase subclass whose adapter is a MonthScheduleDayAdapter.
 */
package com.alveno.portal.ui.fragment.schedule.deputy;

import com.alveno.portal.ui.adapter.schedule.MonthScheduleDayAdapter;
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerBase;

public final class DeputyInitSchedule extends ScheduleManagerBase {
    /**
     * Replaces adapter with a new instance on every call, with no null check.
     */
    @Override
    public final void createAdapter() {
        adapter = new MonthScheduleDayAdapter();
    }
}

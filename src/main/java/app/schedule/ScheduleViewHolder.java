/*
 * Wraps a colleague schedule binding, passing its root to the Job superclass and keeping the
 * binding for access to its views.
 */
package app.schedule;

import app.schedule.binding.ScheduleColleagueBinding;

import recycler.Job;

public final class ScheduleViewHolder extends Job {
    public final ScheduleColleagueBinding scheduleInfo;

    public ScheduleViewHolder(ScheduleColleagueBinding scheduleInfo) {
        super(scheduleInfo.root);
        this.scheduleInfo = scheduleInfo;
    }
}

/*
 * Row binder that passes its type code to MultiTypeAdapter; bindScheduleClick has an empty body,
 * so it adds no click handling for schedule rows.
 */
package app.schedule;

import com.alveno.portal.models.schedule.UserSchedule;
import com.alveno.portal.ui.adapter.schedule.FrameHolder;

import ui.adapter.MultiTypeAdapter;

public final class ScheduleRowBinder extends MultiTypeAdapter {
    public void bindScheduleClick(FrameHolder frameHolder, UserSchedule userSchedule, int position) {
    }

    public ScheduleRowBinder(int type) {
        super(type);
    }
}

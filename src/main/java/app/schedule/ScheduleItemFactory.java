/*
 * Schedule adapter whose createUserScheduleAdapter returns a new ScheduleRowBinder with type 4,
 * while its own type goes to the superclass.
 */
package app.schedule;

import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2;

import ui.adapter.MultiTypeAdapter;

public final class ScheduleItemFactory extends ScheduleAdapter2 {
    @Override
    public MultiTypeAdapter createUserScheduleAdapter() {
        return new ScheduleRowBinder(4);
    }

    public ScheduleItemFactory(int type) {
        super(type);
    }
}

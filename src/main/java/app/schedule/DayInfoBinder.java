/*
 * Overrides setDayClickListener with an empty body, so this adapter attaches no day click
 * listener.
 */
package app.schedule;

import android.view.View;

import com.alveno.portal.models.schedule.DayInfo;
import com.alveno.portal.ui.adapter.schedule.ScheduleChangeAdapter;

public final class DayInfoBinder extends ScheduleChangeAdapter {
    @Override
    public void setDayClickListener(View view, DayInfo dayInfo) {
    }
}

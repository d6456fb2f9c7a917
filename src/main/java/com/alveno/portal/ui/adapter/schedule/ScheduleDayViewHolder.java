/*
 * Caches one day cell's text and image views and is kept in the cell's tag by ScheduleAdapter; the
 * base adapter fills only dayNumber.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.widget.ImageView;
import android.widget.TextView;

public final class ScheduleDayViewHolder {
    public TextView dayNumber;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView statusIcon;
    public ImageView taskIcon;
    public ImageView holidayIcon;
}

/*
 * Routes a click on a schedule cell to one of four behaviours picked by kind. Kind 0 toggles a
 * pending change in a ScheduleAdapter, 1 posts the day to a manager screen's LiveData, 2 toggles a
 * change in a ScheduleChangeAdapter, and any other value opens a doctor note. The Object fields
 * owner, info and holder are cast per kind, so a listener built with objects that don't match its
 * kind fails on its first click.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.doctor.DoctorNoteFragment;

import com.alveno.portal.models.doctor.DoctorNote;
import com.alveno.portal.models.schedule.DayInfo;
import com.alveno.portal.models.schedule.MonthSchedule;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerBase;

import java.util.Date;
import java.util.Objects;

import holders.PositionProvider;

public final class DayClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick and is fixed at construction.
     */
    public final int kind;
    public final Object info;
    public final Object owner;
    public final Object holder;

    public DayClickListener(MonthScheduleDayAdapter arg1, ScheduleDayViewHolder viewHolder, DayInfo dayInfo) {
        // Fixed to 1, which pairs the day adapter, its view holder and the DayInfo with case 1.
        kind = 1;
        owner = arg1;
        holder = viewHolder;
        info = dayInfo;
    }

    public DayClickListener(Object owner, int kind, Object info, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ScheduleAdapter scheduleAdapter = (ScheduleAdapter) this.owner;
                MonthSchedule schedule = scheduleAdapter.schedule;
                // Stops when there is no schedule or its status id is 5; the double negation means
                // a status id other than 5 is needed to continue.
                if (schedule == null || !(schedule.getScheduleStatus().getId() != 5L)) {
                    break;
                }
                DayInfo dayInfo = (DayInfo) this.info;
                Date date = dayInfo.getCalendar().getTime();
                View view = (View) this.holder;
                // Past days are refused with a short toast. Today or a later day may toggle a
                // change only when the schedule has no task.
                if (ScheduleAdapter.isTodayOrFuture(date)) {
                    MonthSchedule schedule2 = scheduleAdapter.schedule;
                    if (schedule2 != null && schedule2.getScheduleTask() == null) {
                        // Status 1 lets anyone toggle, while statuses 2 and 3 let only a manager
                        // toggle. The two tests can't both pass, so a click toggles at most once;
                        // for example, status 3 for a non-manager toggles nothing.
                        if (scheduleAdapter.schedule.getScheduleStatus().getId() == 1L) {
                            scheduleAdapter.toggleChangeDate(dayInfo.getCalendar());
                        }
                        if (scheduleAdapter.user.isManager() && (scheduleAdapter.schedule.getScheduleStatus().getId() == 2L || scheduleAdapter.schedule.getScheduleStatus().getId() == 3L)) {
                            scheduleAdapter.toggleChangeDate(dayInfo.getCalendar());
                        }
                    }
                } else {
                    Toast.makeText(view.getContext(), 2131887469, 0).show();
                }
                // Reached on every click that passes the early break, even when nothing toggled,
                // so the save state is recomputed each time.
                scheduleAdapter.notifyStateChanged();
                break;
            }
            case 1: {
                MonthScheduleDayAdapter monthScheduleDayAdapter = (MonthScheduleDayAdapter) this.owner;
                // getClass on the cast owner throws NullPointerException when owner is null,
                // before any other work.
                monthScheduleDayAdapter.getClass();
                ScheduleDayViewHolder scheduleDayViewHolder = (ScheduleDayViewHolder) this.holder;
                // A cell whose title and subtitle are both empty ignores the click.
                if (scheduleDayViewHolder.subtitleText.getText().toString().isEmpty() && scheduleDayViewHolder.titleText.getText().toString().isEmpty()) {
                    break;
                }
                ScheduleManagerBase scheduleManagerBase = monthScheduleDayAdapter.managerFragment;
                // postValue is asynchronous: if several clicks post before the main thread runs,
                // observers see only the last date.
                scheduleManagerBase.liveData.postValue(((DayInfo) this.info).getCalendar().getTime());
                break;
            }
            case 2: {
                ScheduleChangeAdapter scheduleChangeAdapter = (ScheduleChangeAdapter) this.owner;
                // Only status id 5 blocks the click. There is no task or manager test, so any day
                // from today on toggles, and a past day gets the same toast as case 0.
                if (scheduleChangeAdapter.schedule.getScheduleStatus().getId() != 5L) {
                    DayInfo dayInfo2 = (DayInfo) this.info;
                    Date date2 = dayInfo2.getCalendar().getTime();
                    View view2 = (View) this.holder;
                    if (ScheduleAdapter.isTodayOrFuture(date2)) {
                        scheduleChangeAdapter.toggleChangeDate(dayInfo2.getCalendar());
                    } else {
                        Toast.makeText(view2.getContext(), 2131887469, 0).show();
                    }
                }
                break;
            }
            default: {
                ScheduleAdapter2 monthNotesAdapter = (ScheduleAdapter2) this.owner;
                monthNotesAdapter.getClass();
                // Here info is a ViewGroup whose context must be a MainActivity, and holder
                // supplies the list position through c().
                ViewGroup viewGroup = (ViewGroup) this.info;
                Context context3 = viewGroup.getContext();
                // A null context throws here rather than at the cast below.
                Objects.requireNonNull(context3);
                MainActivity mainActivity = (MainActivity) context3;
                DoctorNote doctorNote = (DoctorNote) monthNotesAdapter.items.get(((PositionProvider) this.holder).c());
                Bundle bundle = new Bundle();
                // The note travels as a Parcelable under the key doctor_note in the new fragment's
                // arguments.
                bundle.putParcelable("doctor_note", doctorNote);
                Fragment doctorNoteFragment = new DoctorNoteFragment();
                doctorNoteFragment.setArguments(bundle);
                mainActivity.showFragment(doctorNoteFragment, false);
                break;
            }
        }
    }
}

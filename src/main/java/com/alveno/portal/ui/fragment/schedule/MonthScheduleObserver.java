/*
 * One observer class with four behaviours for a MonthScheduleFragment2, selected by selector. 0
 * passes a MonthSchedule to the view model's monthScheduleLive, 1 passes UserInfo to userInfoLive
 * after hiding a view for managers, 2 hands a List to updateList, and any other value unboxes a
 * Boolean for updateState. Values are cast without checks, so each instance must observe a stream
 * that carries its selector's type.
 */
package com.alveno.portal.ui.fragment.schedule;

import androidx.lifecycle.Observer;

import com.alveno.portal.models.schedule.MonthSchedule;
import com.alveno.portal.models.schedule.UserInfo;

import java.util.List;

public final class MonthScheduleObserver implements Observer {
    public final int selector;
    public final MonthScheduleFragment2 owner;

    public MonthScheduleObserver(MonthScheduleFragment2 monthScheduleFragment2, int i) {
        this.selector = i;
        this.owner = monthScheduleFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                {
                    MonthSchedule schedule = (MonthSchedule) obj;
                    this.owner.viewModel.monthScheduleLive.i(schedule);
                    return;
                }
            case 1:
                {
                    UserInfo info = (UserInfo) obj;
                    MonthScheduleFragment2 owner = this.owner;
                    // info is dereferenced without a null check, so a null UserInfo throws here.
                    if (info.isManager()) {
                        // this view is hidden for managers
                        owner.requireView().findViewById(2131362250).setVisibility(8);
                    }
                    owner.viewModel.userInfoLive.i(info);
                    return;
                }
            case 2:
                this.owner.updateList((List) obj);
                return;
            default:
                {
                    // Unboxing a null value throws NullPointerException.
                    boolean booleanValue = (Boolean) obj;
                    this.owner.updateState(booleanValue);
                    return;
                }
        }
    }
}

/*
 * Observes events for ScheduleManagerFragment, with the behavior chosen by type. Type 0 opens a
 * posted child fragment, type 1 accepts a Boolean with no effect, and any other type shows or
 * hides the content container.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import androidx.lifecycle.Observer;

import com.alveno.portal.models.schedule.ScheduleChildFragment;
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment;
import com.alveno.portal.ui.fragment.schedule.ScheduleFragment;

public final class ScheduleManagerObserver implements Observer {
    public final int type;
    public final ScheduleManagerFragment fragment;

    public ScheduleManagerObserver(ScheduleManagerFragment scheduleManagerFragment, int i) {
        this.type = i;
        this.fragment = scheduleManagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                ScheduleChildFragment childFragment = (ScheduleChildFragment) obj;
                MonthScheduleFragment monthScheduleFragment = this.fragment;
                // Only a ScheduleListFragment becomes the tab, which keeps the cast in
                // onFragmentPause valid; other children open without changing it.
                if (childFragment.getFragment() instanceof ScheduleListFragment) {
                    monthScheduleFragment.tabMonthFragment = (ScheduleFragment) childFragment.getFragment();
                }
                monthScheduleFragment.openChildFragment(childFragment);
                return;
            }
            case 1: {
                // Because the value is unboxed, a null throws NullPointerException.
                boolean booleanValue = (Boolean) obj;
                return;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                ScheduleManagerFragment scheduleManagerFragment = this.fragment;
                // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE), which also removes
                // the container from layout.
                if (booleanValue) {
                    scheduleManagerFragment.contentContainer.setVisibility(0);
                } else {
                    scheduleManagerFragment.contentContainer.setVisibility(8);
                }
                return;
            }
        }
    }
}

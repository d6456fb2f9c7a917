/*
 * Page-change listener for the schedule month pager. Each selected page refreshes the host's
 * current page and sets nextMonth's title to the month that page stands for, counted from the
 * adapter's base calendar.
 */
package com.alveno.portal.ui.fragment.schedule;

import com.alveno.portal.ui.adapter.schedule.ScheduleFragmentPagerAdapter;

import java.util.Calendar;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class ScheduleMonthScrollListener implements OnPageChangeListener {
    public final ScheduleFragment host;

    public ScheduleMonthScrollListener(ScheduleFragment scheduleFragment) {
        this.host = scheduleFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        ScheduleFragment host = this.host;
        host.refreshCurrent();
        MonthScheduleFragment monthScheduleFragment = host.nextMonth;
        ScheduleFragmentPagerAdapter pagerAdapter = host.adapter;
        Calendar instance = Calendar.getInstance();
        // The base time is copied into a fresh Calendar, so the adapter's own calendar is never
        // shifted.
        instance.setTimeInMillis(pagerAdapter.calendar.getTimeInMillis());
        // page 500 shows the base month
        instance.add(2, i - 500);
        monthScheduleFragment.updateMonthTitle(instance);
    }

    @Override
    public final void onPageScrolled(int i, float f, int px) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}

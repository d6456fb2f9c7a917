/*
 * Pages through months as an effectively endless pager with 1000 positions, where position 500 is
 * the month of calendar. getItem builds each page from createFragment and passes the page's month
 * and url as arguments. setPrimaryItem tracks the visible page so getCurrentFragment can return
 * it. Subclasses change the page type by overriding createFragment and getCurrentFragment.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment2;

import java.util.Calendar;

public class ScheduleFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public final Calendar calendar;
    public String url;
    public MonthScheduleFragment2 currentFragment;

    public ScheduleFragmentPagerAdapter(FragmentManager fm) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        super(fm, 1);
        this.calendar = Calendar.getInstance();
    }

    @Override
    public final int getCount() {
        return 1000;
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so every notifyDataSetChanged makes the pager rebuild its loaded
        // pages.
        return -2;
    }

    @Override
    public void setPrimaryItem(ViewGroup pager, int position, Object object) {
        // The comparison goes through getCurrentFragment, so an override sees the same current
        // page.
        if (getCurrentFragment() != object) {
            currentFragment = (MonthScheduleFragment2) object;
        }
        super.setPrimaryItem(pager, position, object);
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment monthSchedule = createFragment();
        Bundle bundle = new Bundle();
        Calendar calendar1 = Calendar.getInstance();
        // A copy is shifted so the shared calendar stays unchanged. For example, position 498
        // gives the month two months before calendar, and position 501 the month after it.
        calendar1.setTimeInMillis(calendar.getTimeInMillis());
        calendar1.add(Calendar.MONTH, position - 500);
        bundle.putLong("calendar_date", calendar1.getTimeInMillis());
        // url is read only when a page is built, so it must be set before pages are created for
        // them to receive it.
        bundle.putString("url_request", url);
        monthSchedule.setArguments(bundle);

        return monthSchedule;
    }

    public MonthScheduleFragment2 getCurrentFragment() {
        return currentFragment;
    }

    public MonthScheduleFragment2 createFragment() {
        return new MonthScheduleFragment2();
    }
}

/*
 * Shows schedules month by month in a pager. onCreateView inflates the layout, builds the adapter
 * through createAdapter, copies this fragment's calendar time into the adapter's calendar, and
 * registers a page listener that receives this fragment. Because adapter is only set during view
 * creation, refreshCurrent does nothing before then.
 */
package com.alveno.portal.ui.fragment.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alveno.portal.R;
import com.alveno.portal.ui.adapter.schedule.ScheduleFragmentPagerAdapter;

import java.util.Calendar;

public class ScheduleFragment extends Fragment {

    public ViewPager pager;
    public final Calendar calendar = Calendar.getInstance();
    public ScheduleFragmentPagerAdapter adapter;

    public MonthScheduleFragment previousMonth;
    public MonthScheduleFragment nextMonth;

    /**
     * Not final, so a subclass can install another adapter; onCreateView dereferences adapter
     * right after this call, so any override must set it.
     */
    public void createAdapter() {
        adapter = new ScheduleFragmentPagerAdapter(getChildFragmentManager());
    }

    public void refreshCurrent() {
        if (adapter != null) {
            MonthScheduleFragment2 fragment = adapter.getCurrentFragment();
            if (fragment != null)
                fragment.onFragmentPause();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_schedule, container, false);
        pager = rootView.findViewById(R.id.pager);
        createAdapter();
        adapter.calendar.setTime(calendar.getTime());
        pager.setAdapter(adapter);
        // start in the middle so months can be paged both ways
        pager.setCurrentItem(500);
        pager.addOnPageChangeListener(new ScheduleMonthScrollListener(this));
        return rootView;
    }
}

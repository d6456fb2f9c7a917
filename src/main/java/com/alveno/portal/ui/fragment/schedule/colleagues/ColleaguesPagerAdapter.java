/*
 * Pages month fragments for the colleagues schedule. createFragment builds a new
 * MonthColleaguesFragment per page, and setPrimaryItem remembers the shown page so that
 * getCurrentFragment and getManagerFragment return that same object under two types. Because of
 * the casts, every page passed to setPrimaryItem must be a MonthColleaguesFragment.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alveno.portal.ui.adapter.schedule.ManagerFragmentPagerAdapter;
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment2;
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListFragment;

public final class ColleaguesPagerAdapter extends ManagerFragmentPagerAdapter {

    @Override
    public final void setPrimaryItem(android.view.ViewGroup pager, int position, Object fragment) {
        // Compares by reference and reassigns only when the shown page changed, before the parent
        // runs.
        if (((MonthColleaguesFragment) currentFragment) != fragment)
            currentFragment = ((MonthColleaguesFragment) fragment);
        super.setPrimaryItem(pager, position, fragment);
    }

    @Override
    public final MonthScheduleFragment2 getCurrentFragment() {
        return (MonthColleaguesFragment) currentFragment;
    }

    @Override
    public final MonthScheduleFragment2 createFragment() {
        return new MonthColleaguesFragment();
    }

    @Override
    public final InDirectScheduleUserListFragment getManagerFragment() {
        return (MonthColleaguesFragment) currentFragment;
    }

    public ColleaguesPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}

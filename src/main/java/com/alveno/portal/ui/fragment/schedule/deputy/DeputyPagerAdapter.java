package com.alveno.portal.ui.fragment.schedule.deputy;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alveno.portal.ui.adapter.schedule.ManagerFragmentPagerAdapter;
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment2;
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListFragment;

/**
 * Pages month fragments for the deputy schedule. createFragment builds a new MonthDeputyFragment
 * per page, and setPrimaryItem remembers the shown page so that getCurrentFragment and
 * getManagerFragment return that same object under two types. Because of the casts, every page
 * passed to setPrimaryItem must be a MonthDeputyFragment.
 */
public final class DeputyPagerAdapter extends ManagerFragmentPagerAdapter {

    @Override
    public final void setPrimaryItem(android.view.ViewGroup pager, int position, Object fragment) {
        // Compares by reference and reassigns only when the shown page changed, before the parent
        // runs.
        if (((MonthDeputyFragment) currentFragment) != fragment)
            currentFragment = (MonthDeputyFragment) fragment;
        super.setPrimaryItem(pager, position, fragment);
    }

    @Override
    public final MonthScheduleFragment2 getCurrentFragment() {
        return (MonthDeputyFragment) currentFragment;
    }

    @Override
    public final MonthScheduleFragment2 createFragment() {
        return new MonthDeputyFragment();
    }

    @Override
    public final InDirectScheduleUserListFragment getManagerFragment() {
        return (MonthDeputyFragment) currentFragment;
    }

    public DeputyPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}

/*
 * Runs the month pager with InDirectScheduleUserListFragment pages. createFragment supplies that
 * page type, and getCurrentFragment returns the visible page as that type through
 * getManagerFragment.
 */
package com.alveno.portal.ui.adapter.schedule;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment2;
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListFragment;

public class ManagerFragmentPagerAdapter extends ScheduleFragmentPagerAdapter {
    public ManagerFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(android.view.ViewGroup pager, int position, Object object) {
        // The visible page is stored here, and again by the parent's setPrimaryItem, which
        // compares through the overridden getCurrentFragment. object must be an
        // InDirectScheduleUserListFragment, or the cast throws.
        if (getManagerFragment() != object) {
            currentFragment = (InDirectScheduleUserListFragment) object;
        }
        super.setPrimaryItem(pager, position, object);
    }

    @Override
    public MonthScheduleFragment2 getCurrentFragment() {
        return getManagerFragment();
    }

    public InDirectScheduleUserListFragment getManagerFragment() {
        // Casts the shared currentFragment field, which stays null until some page has become
        // primary.
        return (InDirectScheduleUserListFragment) currentFragment;
    }

    @Override
    public MonthScheduleFragment2 createFragment() {
        return new InDirectScheduleUserListFragment();
    }
}

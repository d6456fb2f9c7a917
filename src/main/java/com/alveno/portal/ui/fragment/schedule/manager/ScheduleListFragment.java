/*
 * Shows the manager's schedule tab as a pager whose adapter takes the request url from the
 * arguments. Refresh requests go to the pager's child, and resume events go to the parent.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import com.alveno.portal.ui.adapter.schedule.ManagerFragmentPagerAdapter;
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment;
import com.alveno.portal.ui.fragment.schedule.ScheduleFragment;

public class ScheduleListFragment extends ScheduleFragment {

    @Override
    public void createAdapter() {
        this.adapter = new ManagerFragmentPagerAdapter(getChildFragmentManager());
        loadUrlFromArguments();
    }

    public final void loadUrlFromArguments() {
        if (getArguments() != null) {
            // A missing url_request key leaves url null; with no arguments at all, the adapter's
            // url is left unchanged.
            this.adapter.url = getArguments().getString("url_request");
        }
    }

    public void refreshData() {
        ((ManagerFragmentPagerAdapter) this.adapter).getManagerFragment().refreshData();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any parent must be a MonthScheduleFragment, which receives this class's name through
        // updateButtonsVisibility.
        if (getParentFragment() != null) {
            ((MonthScheduleFragment) requireParentFragment()).updateButtonsVisibility(getClass().getName());
        }
    }
}

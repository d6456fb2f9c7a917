/*
 * Builds a manager's month schedule pager and gives it a request URL taken from the fragment
 * arguments. newInstance stores the URL under "url_request", and createAdapter reads it only after
 * the adapter exists. On resume the fragment reports its own class name to the parent
 * MonthScheduleFragment.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import android.os.Bundle;

import com.alveno.portal.ui.adapter.schedule.ManagerMonthPagerAdapter;
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment;
import com.alveno.portal.ui.fragment.schedule.TabScheduleFragment2;

public class ManagerMonthScheduleFragment2 extends TabScheduleFragment2 {

    public static ManagerMonthScheduleFragment2 newInstance(String urlRequest) {
        Bundle args = new Bundle();
        args.putString("url_request", urlRequest);
        ManagerMonthScheduleFragment2 fragment = new ManagerMonthScheduleFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createAdapter() {
        adapter = new ManagerMonthPagerAdapter(getChildFragmentManager());
        // This call must come after the assignment above, because loadUrlFromArguments
        // dereferences adapter.
        loadUrlFromArguments();
    }

    @Override
    public void resumeCurrentPage() {
        super.resumeCurrentPage();
    }


    /**
     * The cast holds because createAdapter always assigns a ManagerMonthPagerAdapter.
     */
    public void refreshData() {
        ((ManagerMonthPagerAdapter) adapter).getCurrentFragment().reloadSchedules();
    }

    protected void loadUrlFromArguments() {
        if (getArguments() != null) {
            adapter.setRequestUrl(getArguments().getString("url_request"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // передаём родительскому фрагменту имя класса текущей вкладки
        if (getParentFragment() != null) {
            ((MonthScheduleFragment) requireParentFragment()).updateVisibilityForFragment(getClass().getName());
        }
    }
}

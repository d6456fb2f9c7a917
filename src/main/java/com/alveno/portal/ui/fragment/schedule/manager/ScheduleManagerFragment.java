/*
 * Runs the manager's month schedule screen. It creates the ScheduleListFragment tab with the
 * request url and opens a direct-subordinate schedule fragment for certain push payloads. Child
 * fragments are sent through the activity's deputy schedule event and come back via
 * ScheduleManagerObserver, which opens them and keeps tabMonthFragment a ScheduleListFragment. The
 * host activity must be a MainActivity.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alveno.portal.R;
import com.alveno.portal.models.push.PushDataSchedule;
import com.alveno.portal.models.push.PushDataScheduleWithEmployeeId;
import com.alveno.portal.models.schedule.ScheduleChildFragment;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment;
import com.google.gson.Gson;

import app.schedule.binding.ScheduleBinding2;
import kotlin.Pair;

public class ScheduleManagerFragment extends MonthScheduleFragment {
    public FrameLayout contentContainer;

    // The manager's tab as TabScheduleFragment opens it (it names this screen ManagerMonthScheduleFragment):
    // the request url and the push payload, which checkPushData hands to handlePushJson once.
    public static ScheduleManagerFragment newInstance(String urlRequest, String pushJsonBody) {
        ScheduleManagerFragment fragment = new ScheduleManagerFragment();
        Bundle args = new Bundle();
        args.putString("url_request", urlRequest);
        args.putString("pushJsonBody", pushJsonBody);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getOrderDialogText() {
        return getString(2131886372);
    }

    @Override
    public final void handlePushJson(String str) {
        PushDataSchedule pushDataSchedule = (PushDataSchedule) new Gson().fromJson(str, PushDataSchedule.class);
        String action = pushDataSchedule.getAction();
        // A null action throws NullPointerException here, before any comparison.
        action.getClass();
        // A created change request opens the schedule for the employee in the payload, and a
        // current-month schedule opens it with no employee; any other action is ignored.
        if (!action.equals("ChangeRequestTaskWasCreated")) {
            if (!action.equals("ScheduleForCurrentMonthCreated")) {
                return;
            }
            showEmployeeSchedule(null);
            return;
        }
        showEmployeeSchedule((PushDataScheduleWithEmployeeId) new Gson().fromJson(str, PushDataScheduleWithEmployeeId.class));
    }

    @Override
    public final void bindListeners() {
        observeLoading();
        observeFragmentChanges();
        observeLoadingVisibility();
    }

    @Override
    public void createTabFragment() {
        String str;
        if (getArguments() != null) {
            str = getArguments().getString("url_request");
        } else {
            // Without arguments the tab gets an empty url; with arguments that lack the key, it
            // gets null.
            str = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("url_request", str);
        ScheduleListFragment scheduleListFragment = new ScheduleListFragment();
        scheduleListFragment.setArguments(bundle);
        this.tabMonthFragment = scheduleListFragment;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // 0 is View.VISIBLE; getView must already be non-null for the container lookup below.
        this.ivDrawNav.setVisibility(0);
        this.ivFilter.setVisibility(0);
        this.contentContainer = (FrameLayout) getView().findViewById(R.id.fragment_list_manager);
    }

    public void showEmployeeSchedule(PushDataScheduleWithEmployeeId scheduleWithEmployeeId) {
        MainActivity mainActivity = (MainActivity) requireActivity();
        androidx.fragment.app.Fragment directScheduleListFragment = new ScheduleDirectSubordinateByManagerFragment();
        // The url is fixed here; arg_employee_id carries the push payload, which is null for a
        // current-month push.
        directScheduleListFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("url_request", "mobilegateway/telework/prod/api/v1/schedule/direct"), new Pair<>("arg_employee_id", scheduleWithEmployeeId)));
        mainActivity.notifyDeputySchedule(new ScheduleChildFragment(directScheduleListFragment, true));
    }

    public void observeLoading() {
    }

    public void observeFragmentChanges() {
        MainActivity mainActivity = (MainActivity) requireActivity();
        mainActivity.getClass();
        // A fresh live data replaces the activity's previous one before observing, so values
        // posted to an earlier instance never reach this observer.
        mainActivity.setDeputyScheduleEvent(new androidx.lifecycle.MutableLiveData<>());
        mainActivity.getDeputyScheduleEvent().observe(this, new ScheduleManagerObserver(this, 0));
    }

    public void observeLoadingVisibility() {
    }

    @Override
    public final void observeData() {
        // On a fragment other than the month table, type 1 falls through in ScheduleClickListener
        // to its default branch, which calls showConfirmDialog("approveAllOrderDialogKey").
        super.observeData();
        ((ScheduleBinding2) this.binding).nextButton.setOnClickListener(new ScheduleClickListener(this, 1));
    }

    /**
     * tabMonthFragment must be a ScheduleListFragment; createTabFragment sets one, and the
     * observer only ever replaces it with another.
     */
    @Override
    public final void onFragmentPause() {
        ((ScheduleListFragment) this.tabMonthFragment).refreshData();
    }
}

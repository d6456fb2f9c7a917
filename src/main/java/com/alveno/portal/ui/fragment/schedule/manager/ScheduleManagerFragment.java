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

import binding.ScheduleManagerBinding;
import kotlin.Pair;
import push.PushHandler;

/**
 * Manager schedule screen that reacts to schedule push messages and opens direct-subordinate
 * schedules.
 */
public class ScheduleManagerFragment extends MonthScheduleFragment {
    public FrameLayout contentContainer;

    @Override
    public final String getOrderDialogText() {
        return getString(2131886372);
    }

    @Override
    public final void handlePushJson(String str) {
        PushDataSchedule pushDataSchedule = (PushDataSchedule) new Gson().fromJson(str, PushDataSchedule.class);
        // The push is forwarded to the current tab whatever its action.
        PushHandler.handle(str, tabMonthFragment);
        String action = pushDataSchedule.getAction();
        // Throws if the push has no action.
        action.getClass();
        if (!action.equals("ChangeRequestTaskWasCreated")) {
            if (!action.equals("ScheduleForCurrentMonthCreated")) {
                return;
            }
            // A new monthly schedule opens the direct list without a specific employee.
            showEmployeeSchedule(null);
            return;
        }
        // A change request is parsed again to pick up the employee id.
        showEmployeeSchedule((PushDataScheduleWithEmployeeId) new Gson().fromJson(str, PushDataScheduleWithEmployeeId.class));
    }

    @Override
    public final void bindListeners() {
        this.monthScheduleVM.reloadAction.set(false);
        this.monthScheduleVM.taskRepository.set(true);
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
            // With no arguments the list fragment gets an empty URL.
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
        this.ivDrawNav.setVisibility(0);
        this.ivFilter.setVisibility(0);
        this.contentContainer = (FrameLayout) getView().findViewById(R.id.fragment_list_manager);
    }

    public void showEmployeeSchedule(PushDataScheduleWithEmployeeId scheduleWithEmployeeId) {
        MainActivity mainActivity = (MainActivity) requireActivity();
        androidx.fragment.app.H_2 directScheduleListFragment = new ScheduleDirectSubordinateByManagerFragment();
        // A null employee argument is allowed, as the monthly-schedule push shows.
        directScheduleListFragment.setArguments(o5.c_2.e(new Pair<>("url_request", "mobilegateway/telework/prod/api/v1/schedule/direct"), new Pair<>("arg_employee_id", scheduleWithEmployeeId)));
        mainActivity.notifyDeputySchedule(new ScheduleChildFragment(directScheduleListFragment, true));
    }

    public void observeLoading() {
        ((MainActivity) requireActivity()).messageEvents.e(this, new ScheduleManagerObserver(this, 1));
    }

    public void observeFragmentChanges() {
        MainActivity mainActivity = (MainActivity) requireActivity();
        mainActivity.getClass();
        // Each call replaces the activity's event holder, dropping observers of the previous one.
        mainActivity.deputyScheduleEvent = new androidx.lifecycle.E_2();
        mainActivity.deputyScheduleEvent.e(this, new ScheduleManagerObserver(this, 0));
    }

    public void observeLoadingVisibility() {
        ((MainActivity) requireActivity()).fragmentEvents.e(this, new ScheduleManagerObserver(this, 2));
    }

    @Override
    public final void observeData() {
        super.observeData();
        ((ScheduleManagerBinding) this.binding).nextButton.setOnClickListener(new ScheduleClickListener(this, 1));
    }

    @Override
    public final void onFragmentPause() {
        ((ScheduleListFragment) this.tabMonthFragment).refreshData();
    }
}

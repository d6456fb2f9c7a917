/*
 * View model for the manager's month schedule. It builds its day adapter in the constructor and
 * links the adapter back to itself, and reload hands the work to its SchedulePresenter.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import com.alveno.portal.ui.adapter.schedule.MonthScheduleDayAdapter;
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel;

import java.util.ArrayList;

import presenter.SchedulePresenter;

public class ScheduleManagerBase extends MonthScheduleViewModel {
    public androidx.lifecycle.MutableLiveData<java.util.Date> liveData;
    public final ArrayList<com.alveno.portal.models.schedule.MonthSchedule> pendingRequests = new ArrayList<>();
    public final androidx.lifecycle.MutableLiveData dateLiveData = new androidx.lifecycle.MutableLiveData();
    public final ArrayList selectedItems = new ArrayList<>();
    public final SchedulePresenter presenter = new SchedulePresenter(this);

    public ScheduleManagerBase() {
        // createAdapter can be overridden and runs from the constructor, so a subclass override
        // runs before that subclass's own field initializers.
        createAdapter();
        this.adapter.managerFragment = this;
    }

    public void createAdapter() {
        this.adapter = new MonthScheduleDayAdapter();
    }

    @Override
    public final void reload() {
        SchedulePresenter.start(this.presenter);
    }
}

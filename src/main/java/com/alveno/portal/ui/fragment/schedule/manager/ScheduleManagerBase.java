package com.alveno.portal.ui.fragment.schedule.manager;

import com.alveno.portal.ui.adapter.schedule.MonthScheduleDayAdapter;
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel;
import com.google.android.gms.internal.measurement.G1_2;

import java.util.ArrayList;

import presenter.SchedulePresenter;

/**
 * Base view model for manager schedules that links its adapter back to itself.
 */
public class ScheduleManagerBase extends MonthScheduleViewModel {
    public androidx.lifecycle.E_2 liveData;
    public final ArrayList pendingRequests = new ArrayList<>();
    public final androidx.lifecycle.E_2 dateLiveData = new androidx.lifecycle.E_2();
    public final ArrayList selectedItems = new ArrayList<>();
    public final SchedulePresenter presenter = new SchedulePresenter(this);
    public final G1_2 eventBridge = new G1_2(this);

    public ScheduleManagerBase() {
        // Called from the constructor, so subclass overrides run before subclass fields are
        // initialised.
        createAdapter();
        this.adapter.viewModel = this;
    }

    public void createAdapter() {
        this.adapter = new MonthScheduleDayAdapter();
    }

    @Override
    public final void reload() {
        SchedulePresenter.start(this.presenter);
    }
}

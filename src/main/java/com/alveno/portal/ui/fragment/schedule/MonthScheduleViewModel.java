/*
 * View model for one month page of the user's schedule. reload, which also runs on ON_RESUME,
 * first fetches user info when none is known and otherwise calls fetchSchedule. fetchSchedule
 * clears the shown schedule, posts a placeholder status and requests the month for selectedDate,
 * with this object as both listeners. onFinishedLoad stores the result, pushes it to the adapter
 * and publishes the status text and LiveData. Failures clear loading and retry the fetch up to
 * three times; reload and every successful load reset retryCount.
 */
package com.alveno.portal.ui.fragment.schedule;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.alveno.portal.App;
import com.alveno.portal.api.IOnErrorListener;
import com.alveno.portal.api.IOnFinishLoadListener;
import com.alveno.portal.models.schedule.MonthSchedule;
import com.alveno.portal.models.schedule.ScheduleStatus;
import com.alveno.portal.models.schedule.UserInfo;
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter;
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleRepo;
import com.alveno.portal.ui.fragment.schedule.data.UserInfoRepo;

import java.util.Date;

import requests.RequestAction;
import callbacks.ReloadAction;

import ui.fragment.base.BaseViewModel;

public class MonthScheduleViewModel extends BaseViewModel implements IOnFinishLoadListener, IOnErrorListener {
    /**
     * Both repositories are built from the app-wide apiService at construction, so App.instance
     * must already be set when this view model is created.
     */
    public final MonthScheduleRepo scheduleRepository = new MonthScheduleRepo(App.instance.apiService);
    public ScheduleAdapter adapter;
    public final ObservableField<MonthSchedule> monthSchedule = new ObservableField();
    public final ObservableField<String> statusText = new ObservableField("");
    public final ObservableField<String> dateText = new ObservableField("");
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean loaded = new ObservableBoolean();
    public final MutableLiveData<MonthSchedule> scheduleLive = new MutableLiveData<>();
    public final MutableLiveData<ScheduleStatus> scheduleStatusLive = new MutableLiveData<>();
    public final ObservableField<UserInfo> userInfo = new ObservableField<>();
    public final MutableLiveData<UserInfo> userInfoLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveResultLive = new MutableLiveData<>();
    public Date selectedDate;
    /**
     * Retries since the last reload or successful load; onFailure stops retrying once it reaches
     * 3.
     */
    public int retryCount;
    public final UserInfoRepo taskRepository = new UserInfoRepo(App.instance.apiService);
    public MutableLiveData pendingState;
    public String pendingMessage;
    /**
     * Both actions take this view model as owner; the dialog listener reads that owner back to
     * reach the page's view model.
     */
    public final ReloadAction reloadAction = new ReloadAction(this, 26);
    public final RequestAction requestAction = new RequestAction(this, 25);

    public MonthScheduleViewModel() {
        ScheduleAdapter scheduleAdapter = new ScheduleAdapter();
        // The adapter keeps a reference back to this view model in its scheduleFragment field.
        scheduleAdapter.scheduleFragment = this;
        this.adapter = scheduleAdapter;
    }

    public void reload() {
        this.retryCount = 0;
        // The schedule fetch waits on user info: when it is missing, only the user info request is
        // sent here.
        if (this.userInfo.get() == null) {
            RequestAction action = this.requestAction;
            ((MonthScheduleViewModel) action.owner).taskRepository.getUserInfo(action, action);
            return;
        }
        fetchSchedule();
    }

    @Override
    public final void onFinishedLoad(Object obj) {
        MonthSchedule schedule = (MonthSchedule) obj;
        this.retryCount = 0;
        this.loading.set(false);
        ObservableField<MonthSchedule> scheduleField = this.monthSchedule;
        scheduleField.set(schedule);
        this.loaded.set(true);
        MutableLiveData<MonthSchedule> live = this.scheduleLive;
        // A null result posts an empty MonthSchedule with all seven fields null and a false save
        // result, and the adapter keeps showing its previous schedule.
        if (schedule == null) {
            live.postValue(new MonthSchedule(null, null, null, null, null, null, null));
            this.saveResultLive.postValue(Boolean.valueOf(false));
            return;
        }
        ScheduleAdapter scheduleAdapter = this.adapter;
        // The adapter takes the schedule from the field just set, then is told that both its data
        // and its state changed.
        scheduleAdapter.schedule = scheduleField.get();
        scheduleAdapter.notifyDataSetChanged();
        scheduleAdapter.notifyStateChanged();
        // incomplete schedules leave the status and live data unchanged
        try {
            ObservableField<String> status = this.statusText;
            // When a schedule task exists, its status is shown instead of the schedule's own
            // status.
            if (scheduleField.get().getScheduleTask() != null) {
                status.set(scheduleField.get().getScheduleTask().getScheduleTaskStatus().getStatus());
            } else {
                status.set(scheduleField.get().getScheduleStatus().getStatus());
            }
            live.postValue(scheduleField.get());
            this.scheduleStatusLive.postValue(scheduleField.get().getScheduleStatus());
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void errorToken() {
        this.loading.set(false);
        onTokenError();
    }

    @Override
    public void onFailure(String str) {
        this.loading.set(false);
        // fetchSchedule runs before the increment, and it sets loading true again. Starting from
        // 0, three retries happen (at counts 0, 1 and 2); a fourth failure in a row only clears
        // loading.
        if (this.retryCount < 3) {
            fetchSchedule();
            this.retryCount++;
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Failures reported as exceptions follow the same rule and share the same retryCount.
        this.loading.set(false);
        if (this.retryCount < 3) {
            fetchSchedule();
            this.retryCount++;
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void resume() {
        reload();
    }

    public final void fetchSchedule() {
        // The adapter's user comes from userInfoLive, not from the userInfo field that reload
        // checks.
        this.adapter.user = (UserInfo) this.userInfoLive.getValue();
        this.loading.set(true);
        this.loaded.set(false);
        // Clearing the field before the request means the dialogs see no schedule until the answer
        // arrives.
        this.monthSchedule.set(null);
        // placeholder status until the schedule is loaded
        ScheduleStatus scheduleStatus = new ScheduleStatus(999L, "", "");
        this.scheduleStatusLive.postValue(scheduleStatus);
        this.scheduleRepository.getMonthSchedule(this, this, this.selectedDate);
    }
}

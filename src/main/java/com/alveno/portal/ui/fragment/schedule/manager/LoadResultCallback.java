/*
 * Handles the result of a schedule request for MonthScheduleUserByManagerViewModel2. Every outcome
 * clears the loading flag, and a success also starts the next request, chosen by type.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import com.alveno.portal.api.IOnErrorListener;
import com.alveno.portal.api.IOnFinishLoadListener;

public final class LoadResultCallback implements IOnFinishLoadListener, IOnErrorListener {
    public final int type;
    public final MonthScheduleUserByManagerViewModel2 viewModel;

    public LoadResultCallback(MonthScheduleUserByManagerViewModel2 monthScheduleUserByManagerViewModel2, int i) {
        this.type = i;
        this.viewModel = monthScheduleUserByManagerViewModel2;
    }

    /**
     * Each failure path only clears loading and starts no further request.
     */
    @Override
    public final void errorToken() {
        this.viewModel.loading.set(Boolean.FALSE);
    }

    @Override
    public final void onFailure(String str) {
        this.viewModel.loading.set(Boolean.FALSE);
    }

    /**
     * For type 0 with employee set, the flag is cleared first, so only this success leads to
     * approveAll; the next type-0 success reloads unless employee is set again. Both calls pass
     * 2000L.
     */
    @Override
    public final void onFinishedLoad(Object obj) {
        switch (this.type) {
            case 0: {
                // A result that is not a ResponseBody throws ClassCastException here, before
                // loading is cleared.
                okhttp3.ResponseBody body = (okhttp3.ResponseBody) obj;
                MonthScheduleUserByManagerViewModel2 monthScheduleUserByManagerViewModel2 = this.viewModel;
                monthScheduleUserByManagerViewModel2.loading.set(Boolean.FALSE);
                if (monthScheduleUserByManagerViewModel2.employee) {
                    monthScheduleUserByManagerViewModel2.employee = false;
                    monthScheduleUserByManagerViewModel2.approveAll(2000L);
                } else {
                    monthScheduleUserByManagerViewModel2.loadSchedule(2000L);
                }
                return;
            }
            // Any type other than 0 just reloads after a success.
            default: {
                okhttp3.ResponseBody body = (okhttp3.ResponseBody) obj;
                MonthScheduleUserByManagerViewModel2 monthScheduleUserByManagerViewModel2 = this.viewModel;
                monthScheduleUserByManagerViewModel2.loading.set(Boolean.FALSE);
                monthScheduleUserByManagerViewModel2.loadSchedule(2000L);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.loading.set(Boolean.FALSE);
    }
}

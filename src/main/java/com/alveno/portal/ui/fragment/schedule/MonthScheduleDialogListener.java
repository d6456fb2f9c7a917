/*
 * Click handler for the schedule confirmation dialogs that turns the dialog's key into a
 * repository request. selector picks the owner: 0 means a MonthScheduleFragment, whose current
 * month page view model revokes, approves, creates or saves the user's own order; any other value
 * means a MonthScheduleUserByManagerFragment, whose presenter updates, accepts or rejects a
 * schedule. Requests set a loading flag first and report to a callback held by a view model. Keys
 * that match no case are ignored, and the clicked button index is never read.
 */
package com.alveno.portal.ui.fragment.schedule;

import android.content.DialogInterface;

import androidx.databinding.ObservableField;

import com.alveno.portal.models.schedule.MonthSchedule;
import com.alveno.portal.models.schedule.UserInfo;
import com.alveno.portal.ui.fragment.schedule.manager.LoadResultCallback;
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment;
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel2;

import java.util.List;

import requests.RequestAction;
import callbacks.ReloadAction;

import ui.fragment.base.BindingViewModelFragment;

public final class MonthScheduleDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the employee branch and any other value the manager branch; it also fixes the type
     * that owner is cast to.
     */
    public final int selector;
    public final String dialogKey;
    /**
     * onClick casts this without checking, so it must be the fragment type that matches selector,
     * or the click throws ClassCastException.
     */
    public final BindingViewModelFragment owner;

    public MonthScheduleDialogListener(String str, BindingViewModelFragment bindingViewModelFragment, int i) {
        this.selector = i;
        this.dialogKey = str;
        this.owner = bindingViewModelFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                {
                    String str = this.dialogKey;
                    MonthScheduleFragment monthScheduleFragment = (MonthScheduleFragment) this.owner;
                    // Every branch of this inner switch returns, so control never falls through
                    // into the manager branch below.
                    switch (str) {
                        case "revokeOrderDialogKey":
                            {
                                // Works on the page currently shown in the month tabs, reaching
                                // its view model through the owner of that page's reloadAction.
                                ReloadAction reloadAction = monthScheduleFragment.getTabMonthFragment()
                                        .adapter.getCurrentFragment().viewModel.reloadAction;
                                MonthScheduleViewModel viewModel = (MonthScheduleViewModel) reloadAction.owner;
                                MonthSchedule monthSchedule = (MonthSchedule) viewModel.monthSchedule.get();
                                // With no loaded schedule, or a schedule that has no id yet, there
                                // is nothing to revoke: the dialog closes with no request and no
                                // loading flag.
                                if (monthSchedule == null || monthSchedule.getId() == null) {
                                    return;
                                }
                                viewModel.loading.set(true);
                                long id = monthSchedule.getId().longValue();
                                // reloadAction fills both listener arguments of the revoke
                                // request.
                                viewModel.scheduleRepository.revokeOrder(reloadAction, reloadAction, id);
                                return;
                            }
                        case "approveAllOrderDialogKey":
                            // Approve-all is handed to the fragment itself instead of going
                            // through the page view model.
                            monthScheduleFragment.approveAllOrders();
                            return;
                        case "saveOrderDialogKey":
                        case "createOrderDialogKey":
                            {
                                ReloadAction reloadAction = monthScheduleFragment.getTabMonthFragment()
                                        .adapter.getCurrentFragment().viewModel.reloadAction;
                                MonthScheduleViewModel viewModel = (MonthScheduleViewModel) reloadAction.owner;
                                ObservableField<UserInfo> userInfo = viewModel.userInfo;
                                // Without user info this click sends no order; it only requests
                                // the user info through requestAction.
                                if (userInfo.get() == null) {
                                    RequestAction requestAction = viewModel.requestAction;
                                    ((MonthScheduleViewModel) requestAction.owner).taskRepository.getUserInfo(requestAction, requestAction);
                                } else {
                                    viewModel.loading.set(true);
                                    MonthSchedule monthSchedule = (MonthSchedule) viewModel.monthSchedule.get();
                                    UserInfo info = (UserInfo) userInfo.get();
                                    // The save and create keys send the same createOrder request,
                                    // built from the page's current schedule and the known user
                                    // info.
                                    viewModel.scheduleRepository.createOrder(reloadAction, reloadAction, monthSchedule, info);
                                }
                                return;
                            }
                        default:
                            return;
                    }
                }
            default:
                {
                    String str = this.dialogKey;
                    MonthScheduleUserByManagerFragment managerFragment = (MonthScheduleUserByManagerFragment) this.owner;
                    switch (str) {
                        case "updateOrderBtManagerDialogKey":
                            {
                                // The presenter's updateCallback both receives the result and
                                // supplies the view model whose schedule is sent.
                                LoadResultCallback updateCallback = managerFragment.getPresenter().updateCallback;
                                MonthScheduleUserByManagerViewModel2 viewModel = updateCallback.viewModel;
                                // Loading is set only when a schedule exists and a request runs.
                                MonthSchedule monthSchedule = (MonthSchedule) viewModel.monthSchedule.get();
                                // A null schedule sends nothing and leaves loading unchanged.
                                if (monthSchedule != null) {
                                    viewModel.loading.set(Boolean.TRUE);
                                    // The single schedule is sent as a one-element list.
                                    List list = kotlin.collections.CollectionsKt.listOf(monthSchedule);
                                    viewModel.updateRepo.updateSchedule(updateCallback, updateCallback, list, 0L);
                                }
                                break;
                            }
                        case "revokeOrderBtManagerDialogKey":
                            {
                                // Reject and accept both go through the presenter's shared
                                // acceptRejectCallback.
                                MonthScheduleUserByManagerViewModel2 viewModel = managerFragment.getPresenter();
                                // A reject's answer only reloads: an accept's flag left by a failed
                                // accept must not turn it into approve-all.
                                viewModel.employee = false;
                                MonthSchedule monthSchedule = (MonthSchedule) viewModel.monthSchedule.get();
                                // Nothing is sent unless both the schedule and its id exist.
                                if (monthSchedule != null) {
                                    Number id = monthSchedule.getId();
                                    if (id != null) {
                                        long longValue = id.longValue();
                                        LoadResultCallback callback = viewModel.acceptRejectCallback;
                                        MonthScheduleUserByManagerViewModel2 callbackOwner = callback.viewModel;
                                        // loading is set on the callback's own view model, which
                                        // is also the one that sends the request.
                                        callbackOwner.loading.set(Boolean.TRUE);
                                        // Reject uses the same scheduleAccept call as accept; only
                                        // the endpoint path differs.
                                        callbackOwner.acceptRejectRepo.scheduleAccept(callback, callback, longValue,
                                                "mobilegateway/telework/prod/api/v1/schedule/schedule-task/reject");
                                    }
                                }
                                break;
                            }
                        case "acceptOrderByManagerDialogKey":
                            {
                                MonthScheduleUserByManagerViewModel2 viewModel = managerFragment.getPresenter();
                                ObservableField scheduleField = viewModel.monthSchedule;
                                MonthSchedule monthSchedule = (MonthSchedule) scheduleField.get();
                                // A missing schedule, or one without a schedule task, goes
                                // straight to approveAll(0L) instead of a single accept.
                                if ((monthSchedule != null ? monthSchedule.getScheduleTask() : null) == null) {
                                    viewModel.approveAll(0L);
                                } else {
                                    // Set before the request so that the shared callback can tell
                                    // an accept's answer from a reject's; a reject clears it.
                                    viewModel.employee = true;
                                    // Read again from the field, and nothing is sent if it has no
                                    // id.
                                    MonthSchedule current = (MonthSchedule) scheduleField.get();
                                    if (current != null) {
                                        Number id = current.getId();
                                        if (id != null) {
                                            long longValue = id.longValue();
                                            LoadResultCallback callback = viewModel.acceptRejectCallback;
                                            MonthScheduleUserByManagerViewModel2 callbackOwner = callback.viewModel;
                                            callbackOwner.loading.set(Boolean.TRUE);
                                            callbackOwner.acceptRejectRepo.scheduleAccept(callback, callback, longValue,
                                                    "mobilegateway/telework/prod/api/v1/schedule/schedule-task/accept");
                                        }
                                    }
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
        }
    }
}

package com.alveno.portal.ui.fragment.schedule;

import android.content.DialogInterface;

import androidx.databinding.ObservableField;

import com.alveno.portal.models.schedule.MonthSchedule;
import com.alveno.portal.models.schedule.UserInfo;


import requests.RequestAction;
import callbacks.ReloadAction;

import ui.fragment.base.BindingViewModelFragment;

/**
 * One click listener for both the user's schedule dialogs (selector 0) and the manager's dialogs
 * (any other selector); dialogKey picks the action, and unknown keys do nothing.
 */
public final class MonthScheduleDialogListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final String dialogKey;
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
                    // Selector 0 requires the owner to be a MonthScheduleFragment; the cast throws
                    // otherwise.
                    MonthScheduleFragment monthScheduleFragment = (MonthScheduleFragment) this.owner;
                    switch (str) {
                        case "revokeOrderDialogKey":
                            {
                                // Works on the view model of the page currently shown in the month
                                // pager, so the action applies to the visible month.
                                ReloadAction reloadAction = monthScheduleFragment.getTabMonthFragment()
                                        .adapter.getCurrentFragment().viewModel.reloadAction;
                                MonthScheduleViewModel viewModel = (MonthScheduleViewModel) reloadAction.owner;
                                viewModel.loading.set(true);
                                // Assumes a schedule is loaded; if monthSchedule is null this
                                // throws NullPointerException.
                                long id = ((MonthSchedule) viewModel.monthSchedule.get()).getId();
                                // The reload action receives the result, so the month is reloaded
                                // after the revoke completes.
                                viewModel.scheduleRepository.revokeOrder(reloadAction, reloadAction, id);
                                return;
                            }
                        case "approveAllOrderDialogKey":
                            monthScheduleFragment.approveAllOrders();
                            return;
                        case "saveOrderDialogKey":
                        // Saving and creating share one path: without user info the user is loaded
                        // first and the schedule is not sent on this click.
                        case "createOrderDialogKey":
                            {
                                ReloadAction reloadAction = monthScheduleFragment.getTabMonthFragment()
                                        .adapter.getCurrentFragment().viewModel.reloadAction;
                                MonthScheduleViewModel viewModel = (MonthScheduleViewModel) reloadAction.owner;
                                ObservableField<UserInfo> userInfo = viewModel.userInfo;
                                if (userInfo.get() == null) {
                                    RequestAction requestAction = viewModel.requestAction;
                                    ((MonthScheduleViewModel) requestAction.owner).taskRepository.getUserInfo(requestAction, requestAction);
                                } else {
                                    viewModel.loading.set(true);
                                    MonthSchedule monthSchedule = (MonthSchedule) viewModel.monthSchedule.get();
                                    UserInfo info = (UserInfo) userInfo.get();
                                    // The schedule is sent even if monthSchedule is null; only the
                                    // user info is checked.
                                    viewModel.scheduleRepository.createOrder(reloadAction, reloadAction, monthSchedule, info);
                                }
                                return;
                            }
                        default:
                            return;
                    }
                }
        }
    }
}

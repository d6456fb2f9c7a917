package com.alveno.portal.ui.fragment.schedule.manager;

import android.view.View;



import ui.fragment.base.BindingViewModelFragment;

/**
 * Click handler; type 0 opens the month-year picker, any other type asks for approve-all
 * confirmation.
 */
public final class ScheduleClickListener implements View.OnClickListener {
    public final int type;
    public final BindingViewModelFragment fragment;

    public ScheduleClickListener(BindingViewModelFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                return;
            }
            default:
                ((ScheduleManagerFragment) this.fragment).showConfirmDialog("approveAllOrderDialogKey");
                return;
        }
    }
}

package com.alveno.portal.ui.fragment.schedule.manager;

import base.BaseFragment;

/**
 * Holds a fragment and a tag that picks the callback behaviour.
 */
public final class ScheduleDialogCallback {
    public final int tag;
    public final BaseFragment fragment;

    public ScheduleDialogCallback(BaseFragment baseFragment, int i) {
        this.tag = i;
        this.fragment = baseFragment;
    }
}

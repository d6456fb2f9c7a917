/*
 * Observes events for InDirectScheduleUserListFragment. Type 0 opens the child fragment for the
 * posted Date, and any other type unboxes a Boolean and does nothing more.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import androidx.lifecycle.Observer;

import java.util.Date;

public final class ScheduleObserver implements Observer {
    public final int type;
    public final InDirectScheduleUserListFragment fragment;

    public ScheduleObserver(InDirectScheduleUserListFragment inDirectScheduleUserListFragment, int i) {
        this.type = i;
        this.fragment = inDirectScheduleUserListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.fragment.openChildFragment((Date) obj);
                return;
            default: {
                // A null value still throws NullPointerException on unboxing.
                boolean booleanValue = (Boolean) obj;
                return;
            }
        }
    }
}

/*
 * Routes a check change by kind. Kind 0 stores the checked state on an Employee, and any other
 * kind hands the event on to the listener read from field i of a Chip.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.widget.CompoundButton;

import com.alveno.portal.models.schedule.Employee;
import com.google.android.material.chip.Chip;

public final class ScheduleCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public ScheduleCheckChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // target must match kind, because either cast throws ClassCastException on the wrong type.
        switch (kind) {
            case 0: {
                ((Employee) target).setCheckedForCopySchedule(isChecked);
            }
            break;
            default: {
                CompoundButton.OnCheckedChangeListener listener = ((Chip) target).i;
                // Nothing is forwarded when field i holds null.
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
            }
            break;
        }
    }
}

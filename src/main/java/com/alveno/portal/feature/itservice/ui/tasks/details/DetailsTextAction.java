package com.alveno.portal.feature.itservice.ui.tasks.details;

import app.itservice.model2.TaskDetailsUIModel;
import Zb.l;

public final class DetailsTextAction implements mc.a_2 {
    public final int kind;
    public final TaskDetailsUIModel state;
    public final mc.c_2 onText;

    /**
     * kind 0 sends the phone number to onPhoneClicked; any other kind sends the email to the same
     * callback.
     */
    public DetailsTextAction(TaskDetailsUIModel taskDetailsUIModel, mc.c_2 onPhoneClicked, int kind) {
        this.kind = kind;
        this.state = taskDetailsUIModel;
        this.onText = onPhoneClicked;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        l unit = l.a;
        switch (i) {
            case 0: {
                // A null phone or email means the callback is not called at all; the action still
                // returns Unit.
                String targetPath = this.state.phone;
                if (targetPath != null) {
                    this.onText.invoke(targetPath);
                }
                return unit;
            }
            default: {
                String targetPath2 = this.state.email;
                if (targetPath2 != null) {
                    this.onText.invoke(targetPath2);
                }
                return unit;
            }
        }
    }
}

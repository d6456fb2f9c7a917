/*
 * Zero-argument action that reads a contact value from a task details model and passes it to one
 * callback. kind 0 reads the phone and any other kind reads the email. A null value skips the
 * callback, and Unit is returned either way. The value is read each time invoke runs, not stored
 * at construction.
 */
package com.alveno.portal.feature.itservice.ui.tasks.details;

import app.itservice.model2.TaskDetailsUIModel;
import kotlin.Unit;

public final class DetailsTextAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TaskDetailsUIModel state;
    public final kotlin.jvm.functions.Function1 onText;

    public DetailsTextAction(TaskDetailsUIModel taskDetailsUIModel, kotlin.jvm.functions.Function1 onPhoneClicked, int kind) {
        this.kind = kind;
        this.state = taskDetailsUIModel;
        this.onText = onPhoneClicked;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                String targetPath = this.state.getPhone();
                // With no phone the callback is not called, so the action does nothing.
                if (targetPath != null) {
                    this.onText.invoke(targetPath);
                }
                return unit;
            }
            // Any kind other than 0, such as 1, reads the email and passes it to the same
            // callback.
            default: {
                String targetPath2 = this.state.getEmail();
                if (targetPath2 != null) {
                    this.onText.invoke(targetPath2);
                }
                return unit;
            }
        }
    }
}

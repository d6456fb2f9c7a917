package com.alveno.portal.feature.profile.ui.settings;

import common.Unit;

import callbacks.ActionCallback;

/**
 * Both variants forward to the same captured callback; the variant value does not change
 * behaviour.
 */
public final class NestedActionLambda implements ActionCallback {

    public final int variant;
    public final ActionCallback $openNotificationSettings;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$openNotificationSettings.invoke();
                return Unit.INSTANCE;
            default:
                this.$openNotificationSettings.invoke();
                return Unit.INSTANCE;
        }
    }

    public NestedActionLambda(int i, ActionCallback actionCallback) {
        this.variant = i;
        this.$openNotificationSettings = actionCallback;
    }
}

/*
 * Zero-argument callback that forwards each call to one stored callback and returns Unit. Both
 * switch branches make the same call, so the variant does not change what happens.
 */
package com.alveno.portal.feature.profile.ui.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NestedActionLambda implements Function0 {

    public final int variant;
    /**
     * Invoked with no arguments on every call, whatever the variant.
     */
    public final Function0 $openNotificationSettings;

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

    public NestedActionLambda(int i, Function0 actionCallback) {
        this.variant = i;
        this.$openNotificationSettings = actionCallback;
    }
}

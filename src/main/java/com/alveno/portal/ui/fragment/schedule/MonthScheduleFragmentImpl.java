package com.alveno.portal.ui.fragment.schedule;

import push.PushJsonHandler;

/**
 * Month schedule screen whose state starts with editing and revoking turned off.
 */
public final class MonthScheduleFragmentImpl extends MonthScheduleFragment {
    @Override
    public final void bindViews() {
        super.bindViews();

        // Runs after the base binding so these values override whatever it set.
        getViewState().isEnabled.set(false);
        getViewState().isRevoking.set(false);
    }

    @Override
    public final void handlePushJson(String json) {
        // Push payloads go to the month tab fragment so it decides how to react.
        PushJsonHandler.handle(json, getTabMonthFragment());
    }
}

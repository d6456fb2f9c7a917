package com.alveno.portal.ui.fragment.schedule;


/**
 * Month schedule screen whose state starts with editing and revoking turned off.
 */
public final class MonthScheduleFragmentImpl extends MonthScheduleFragment {
    // The own month page as TabScheduleFragment opens it (it names this screen PushScheduleFragment):
    // the request url and the push payload, which checkPushData hands to handlePushJson once.
    public static MonthScheduleFragmentImpl newInstance(String urlRequest, String pushJsonBody) {
        MonthScheduleFragmentImpl fragment = new MonthScheduleFragmentImpl();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("url_request", urlRequest);
        args.putString("pushJsonBody", pushJsonBody);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void bindViews() {
        super.bindViews();

        // Runs after the base binding so these values override whatever it set.
        getMonthScheduleVM().isEnabled.set(false);
        getMonthScheduleVM().isRevoking.set(false);
    }

    @Override
    public final void handlePushJson(String json) {
    }
}

/*
 * Queued action that calls onActivityCreated on the host's callbacks with the activity, saved
 * state and arguments captured at construction. Its step, 0, is the lowest among the package's
 * actions, so removeActionsFrom(0) drops it along with every later one.
 */
package app.fragment;

import android.app.Activity;
import android.os.Bundle;

public final class OnCreateAction implements PendingAction {
    public final Activity activity;
    public final Bundle arguments;
    public final DatePickerState host;
    public final Bundle savedState;

    public OnCreateAction(DatePickerState host, Activity activity, Bundle savedState, Bundle arguments) {
        this.host = host;
        this.activity = activity;
        this.savedState = savedState;
        this.arguments = arguments;
    }

    @Override
    public int getStep() {
        return 0;
    }

    @Override
    public void execute() {
        final FragmentCallbacks callbacks = (FragmentCallbacks) host.yearRange;
        Activity activity = this.activity;
        Bundle savedState = this.savedState;
        Bundle args = this.arguments;
        callbacks.onActivityCreated(activity, savedState, args);
    }
}

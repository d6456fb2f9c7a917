/*
 * Queued action at step 1 that passes its stored Bundle to onViewStateRestored on the host's
 * callbacks.
 */
package app.fragment;

import android.os.Bundle;

public final class OnSaveStateAction implements PendingAction {
    public final DatePickerState host;
    public final Bundle state;

    public OnSaveStateAction(DatePickerState host, Bundle state) {
        this.host = host;
        this.state = state;
    }

    @Override
    public int getStep() {
        return 1;
    }

    @Override
    public void execute() {
        ((FragmentCallbacks) host.yearRange).onViewStateRestored(state);
    }
}

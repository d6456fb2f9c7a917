/*
 * Queued action at step 2 that asks the host's callbacks to build a view and then shows that view
 * in the given FrameLayout.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class OnCreateViewAction implements PendingAction {

    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final DatePickerState host;
    public final Bundle savedState;
    public final ViewGroup parent;

    public OnCreateViewAction(
            DatePickerState host,
            FrameLayout container,
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle savedState
    ) {
        this.host = host;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public int getStep() {
        return 2;
    }

    @Override
    public void execute() {
        FrameLayout container = this.container;
        // Clearing the container first means it ends up holding only the newly created view, even
        // if it already had children.
        container.removeAllViews();
        // The view is created against parent, but it is attached to container, not to parent.
        final View view = ((FragmentCallbacks) host.yearRange).onCreateView(inflater, parent, savedState);
        container.addView(view);
    }
}

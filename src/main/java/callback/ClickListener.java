package callback;

import android.view.View;

/**
 * A view's click handed to its binding with the number the binding gave it (declared nowhere; written
 * from its caller, ScheduleBindingImpl2).
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int id;

    public ClickListener(ClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(id);
    }
}

package app.ui.card;

import function.ActionCallback;
import lang.Unit;

/**
 * Adapts an action to a callback that returns Unit.
 */
public final class UnitReturningAction implements ActionCallback {
    public final int kind;
    public final ActionCallback action;

    /**
     * The kind is stored but never changes how invoke behaves.
     */
    public UnitReturningAction(int kind, ActionCallback action) {
        this.kind = kind;
        this.action = action;
    }

    // Every kind runs the wrapped action the same way.
    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}

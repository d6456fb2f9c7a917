package app.ui.card;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Adapts an action to a callback that returns Unit.
 */
public final class UnitReturningAction implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * The kind is stored but never changes how invoke behaves.
     */
    public UnitReturningAction(int kind, Function0 action) {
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

package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action that passes a boolean to a callback. Kind 0 passes the value unchanged, and
 * every other kind passes its inverse.
 */
public final class BooleanCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean value;

    public BooleanCallbackAction(Function1 callback, boolean value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                /*
                Invoke the callback with the original value.
                */
                Boolean value = this.value;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 1: {
                /*
                Invoke the callback with the inverse of the value.
                */
                Boolean value = !this.value;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 behaves the same as kind 1.
            default: {
                /*
                Invoke the callback with the inverse of the value.
                */
                Boolean value = !this.value;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}

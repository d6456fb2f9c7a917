/*
 * Defers a signing-method choice: invoking it passes the captured DocumentSigningMethod to
 * callback. Both switch branches do the same thing, so the result does not depend on variant.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing;

import com.alveno.portal.feature.core.model.DocumentSigningMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SigningMethodCallback implements Function0 {
    // Selects which of the captured actions runs on invoke.
    public final int variant;
    public final Function1 callback;
    public final DocumentSigningMethod method;

    /**
     * The constructor takes variant last, unlike the field order.
     */
    public SigningMethodCallback(Function1 callback, DocumentSigningMethod method, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.method = method;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.method);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.method);
                return Unit.INSTANCE;
        }
    }
}

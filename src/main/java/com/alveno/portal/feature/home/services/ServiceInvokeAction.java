/*
 * Wraps a Function1 and a ServiceItem as a no-argument callback that applies the function to the
 * stored item and returns Unit.
 */
package com.alveno.portal.feature.home.services;

import kotlin.Unit;

import app.liveevent.ServiceItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback that passes the service item to the action.
 */
public final class ServiceInvokeAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final ServiceItem argument;

    public ServiceInvokeAction(Function1 action, ServiceItem argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // Both branches make the same call, so the value of kind does not change the result.
        if (kind == 0) {
            action.invoke(argument);
            return Unit.INSTANCE;
        }
        action.invoke(argument);
        return Unit.INSTANCE;
    }
}

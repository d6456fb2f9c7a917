package com.alveno.portal.feature.home.services;

import shared.Unit;

import app.liveevent.ServiceItem;

import functions.ActionCallback;
import functions.OneArgFunction;

/**
 * Callback that passes the service item to the action.
 */
public final class ServiceInvokeAction implements ActionCallback {
    /**
     * Both branches do the same thing, so kind does not change the behaviour.
     */
    public final int kind;
    public final OneArgFunction action;
    public final ServiceItem argument;

    public ServiceInvokeAction(OneArgFunction action, ServiceItem argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            action.invoke(argument);
            return Unit.INSTANCE;
        }
        // Runs for every kind other than 0, and the action's result is discarded.
        action.invoke(argument);
        return Unit.INSTANCE;
    }
}

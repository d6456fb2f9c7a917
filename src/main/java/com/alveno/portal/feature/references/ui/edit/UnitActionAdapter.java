/*
 * Wraps an ActionCallback so that invoke runs it and then returns Unit.INSTANCE.
 */
package com.alveno.portal.feature.references.ui.edit;

import lang.Unit;

/**
 * Runs the wrapped action and returns {@link Unit}; both variants behave the same.
 */
public final class UnitActionAdapter implements functions.ActionCallback {
    public final int variant;
    public final functions.ActionCallback action;
    
    public UnitActionAdapter(int variant, functions.ActionCallback function) {
        super();
        this.variant = variant;
        action = function;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke() {
        // Any variant other than 0 falls to default, so no value is rejected; if action throws,
        // the exception propagates and no Unit is returned.
        switch (variant) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}

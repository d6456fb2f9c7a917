/*
 * Exposes two static values that are fixed when the class loads: a content factory and a Function2
 * taken from ComposableSingletons$GlobalUIStateKt.
 */
package com.alveno.portal.feature.core.uicomponents.uistate;

import functions.ComposeFactory;
import functions.Function2;

public abstract class GlobalUIStateHolder {
    /**
     * Final and assigned null, so getContentFactory always returns null.
     */
    private static final ComposeFactory contentFactory = null;
    /**
     * Read once during class initialization, so every getComposableContent call returns the same
     * Function2 object.
     */
    private static final Function2 composableContent = ComposableSingletons$GlobalUIStateKt.INSTANCE.getLambda1();

    public static final ComposeFactory getContentFactory() {
        return contentFactory;
    }

    public static final Function2 getComposableContent() {
        return composableContent;
    }
}

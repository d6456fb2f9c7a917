/*
 * Builds one shared androidx.compose.runtime.internal.a_2 in the static initializer, from
 * ScreenContentLambda.INSTANCE with the arguments -304799290 and false.
 */
package com.alveno.portal.ui.activity;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 composableLambda;

    static {
        ScreenContentLambda INSTANCE = ScreenContentLambda.INSTANCE;
        composableLambda = new androidx.compose.runtime.internal.a_2(-304799290, INSTANCE, false);
    }
}

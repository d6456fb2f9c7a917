package com.alveno.portal.feature.auth.ui.chooseauth;

/**
 * Holds the composable lambda singletons; the keys passed to a_2 must stay stable for
 * recomposition to match groups.
 */
public abstract class ChooseAuthLambdas {
    public static final androidx.compose.runtime.internal.a_2 chooseAuthContent = new androidx.compose.runtime.internal.a_2(584725871, ChooseAuthIconButtonContent.INSTANCE, false);

    static {
        // Built only for the side effect of constructing it; no reference to it is kept.
        new androidx.compose.runtime.internal.a_2(1784476197, ChooseAuthScreen2.instance, false);
    }
}

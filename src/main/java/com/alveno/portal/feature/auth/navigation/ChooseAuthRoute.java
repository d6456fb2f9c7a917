/*
 * Singleton holding the fixed navigation route string "chooseAuth", reached through
 * INSTANCE.getRoute().
 */
package com.alveno.portal.feature.auth.navigation;

import org.jetbrains.annotations.NotNull;

public final class ChooseAuthRoute {

    @NotNull
    public static final ChooseAuthRoute INSTANCE = new ChooseAuthRoute();

    @NotNull
    private static final String route = "chooseAuth";

    private ChooseAuthRoute() {
    }

    @NotNull
    public String getRoute() {
        return route;
    }
}

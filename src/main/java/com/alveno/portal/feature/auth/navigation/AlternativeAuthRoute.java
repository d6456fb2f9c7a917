/*
 * Singleton holding the fixed navigation route string "alternativeAuth", reached through
 * INSTANCE.getRoute().
 */
package com.alveno.portal.feature.auth.navigation;

import org.jetbrains.annotations.NotNull;

public final class AlternativeAuthRoute {

    @NotNull
    public static final AlternativeAuthRoute INSTANCE = new AlternativeAuthRoute();

    @NotNull
    private static final String route = "alternativeAuth";

    private AlternativeAuthRoute() {
    }

    @NotNull
    public String getRoute() {
        return route;
    }
}

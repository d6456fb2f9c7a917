/*
 * Provides the single shared route object for the missing-auth screen. The constructor is private,
 * and getRoute returns a constant string.
 */
package com.alveno.portal.ui.linkdispatcher.navigation;

/**
 * Маршрут экрана отсутствующей авторизации
 */
public final class MissingAuthRoute {
    public static final MissingAuthRoute instance = new MissingAuthRoute();
    private static final String route = "missingAuth";

    public String getRoute() {
        return route;
    }

    private MissingAuthRoute() {}
}

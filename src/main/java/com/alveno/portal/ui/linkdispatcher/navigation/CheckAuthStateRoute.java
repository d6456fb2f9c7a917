/*
 * Exposes one shared route object for the auth-state check screen. The private constructor leaves
 * the static instance as the only one, and getRoute always returns the same fixed string.
 */
package com.alveno.portal.ui.linkdispatcher.navigation;

/**
 * Маршрут экрана проверки состояния авторизации
 */
public final class CheckAuthStateRoute {
    public static final CheckAuthStateRoute instance = new CheckAuthStateRoute();
    private static final String route = "checkAuthState";

    public String getRoute() {
        return CheckAuthStateRoute.route;
    }

    private CheckAuthStateRoute() {}
}

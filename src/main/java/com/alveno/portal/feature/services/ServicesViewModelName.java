/*
 * Supplies the services view model's fully qualified class name as a fixed string.
 */
package com.alveno.portal.feature.services;

public abstract class ServicesViewModelName {
    public static String getClassName() {
        return "com.alveno.portal.feature.services.ServicesViewModel";
    }
}

/*
 * Returns a fixed string: the fully qualified class name of VacationsViewModel.
 */
package com.alveno.portal.feature.vacations;

public abstract class VacationsViewModelName {
    public static final String getViewModelClassName() {
        return "com.alveno.portal.feature.vacations.VacationsViewModel";
    }
}

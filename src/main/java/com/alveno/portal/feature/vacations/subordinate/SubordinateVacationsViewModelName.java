/*
 * Returns a fixed string: the fully qualified class name of the subordinate vacations view model.
 */
package com.alveno.portal.feature.vacations.subordinate;

public abstract class SubordinateVacationsViewModelName {
    public static final String getViewModelClassName() {
        return "com.alveno.portal.feature.vacations.subordinate.SubordinateVacationsViewModel";
    }
}

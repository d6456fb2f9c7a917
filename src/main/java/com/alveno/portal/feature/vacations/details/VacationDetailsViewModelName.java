/*
 * Returns a fixed string: the fully qualified class name of the vacation details view model.
 */
package com.alveno.portal.feature.vacations.details;

public abstract class VacationDetailsViewModelName {
    public static final String getViewModelClassName() {
        return "com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel";
    }
}

/*
 * Returns a fixed string: the fully qualified class name of EditVacationViewModel.
 */
package com.alveno.portal.feature.vacations.edit;

public abstract class EditVacationViewModelName {
    public static final String getViewModelClassName() {
        return "com.alveno.portal.feature.vacations.edit.EditVacationViewModel";
    }
}

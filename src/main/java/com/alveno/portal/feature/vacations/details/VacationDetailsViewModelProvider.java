/*
 * Gives callers the vacation details view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.vacations.details;

import util.ClassInstanceFactory;
import inject.ValueProvider;

public abstract class VacationDetailsViewModelProvider implements ValueProvider {
    public static final String resolveVacationDetailsViewModel() {
        return (String) ClassInstanceFactory.checkNotNull(VacationDetailsViewModelName.getViewModelClassName());
    }
}

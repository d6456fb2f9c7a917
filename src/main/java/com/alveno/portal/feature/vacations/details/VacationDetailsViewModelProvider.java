/*
 * Gives callers the vacation details view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.vacations.details;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class VacationDetailsViewModelProvider implements Provider {
    public static final String resolveVacationDetailsViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(VacationDetailsViewModelName.getViewModelClassName());
    }
}

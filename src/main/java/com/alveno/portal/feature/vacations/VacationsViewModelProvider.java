/*
 * Gives callers the vacations view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back.
 */
package com.alveno.portal.feature.vacations;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class VacationsViewModelProvider implements Provider {
    public static final String resolveVacationsViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(VacationsViewModelName.getViewModelClassName());
    }
}

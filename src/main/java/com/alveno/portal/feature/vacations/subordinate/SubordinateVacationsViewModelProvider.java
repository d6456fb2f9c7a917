/*
 * Gives callers the subordinate vacations view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.vacations.subordinate;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SubordinateVacationsViewModelProvider implements Provider {
    public static final String resolveSubordinateVacationsViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(SubordinateVacationsViewModelName.getViewModelClassName());
    }
}

/*
 * Gives callers the subordinate vacations view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.vacations.subordinate;

import util.ClassInstanceFactory;
import inject.ValueProvider;

public abstract class SubordinateVacationsViewModelProvider implements ValueProvider {
    public static final String resolveSubordinateVacationsViewModel() {
        return (String) ClassInstanceFactory.checkNotNull(SubordinateVacationsViewModelName.getViewModelClassName());
    }
}

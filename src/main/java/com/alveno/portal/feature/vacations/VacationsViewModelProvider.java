/*
 * Gives callers the vacations view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back.
 */
package com.alveno.portal.feature.vacations;

import util.ClassInstanceFactory;
import inject.ValueProvider;

public abstract class VacationsViewModelProvider implements ValueProvider {
    public static final String resolveVacationsViewModel() {
        return (String) ClassInstanceFactory.checkNotNull(VacationsViewModelName.getViewModelClassName());
    }
}

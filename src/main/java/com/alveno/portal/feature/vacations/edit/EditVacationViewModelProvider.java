/*
 * Gives callers the edit vacation view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.vacations.edit;

import util.ClassInstanceFactory;
import inject.ValueProvider;

public abstract class EditVacationViewModelProvider implements ValueProvider {
    public static final String resolveEditVacationViewModel() {
        return (String) ClassInstanceFactory.checkNotNull(EditVacationViewModelName.getViewModelClassName());
    }
}

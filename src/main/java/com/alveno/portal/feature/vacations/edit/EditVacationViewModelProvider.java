/*
 * Gives callers the edit vacation view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.vacations.edit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class EditVacationViewModelProvider implements Provider {
    public static final String resolveEditVacationViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(EditVacationViewModelName.getViewModelClassName());
    }
}

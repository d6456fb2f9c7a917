/*
 * Passes the base authorized view model class name to Preconditions.checkNotNullFromProvides and casts the result to String.
 */
package com.alveno.portal.feature.core.baseauth;

import dagger.internal.Preconditions;
import javax.inject.Provider;

abstract public class BaseAuthorizedViewModelLocator implements Provider {
    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(BaseAuthorizedViewModelName.getViewModelClassName());
    }
}

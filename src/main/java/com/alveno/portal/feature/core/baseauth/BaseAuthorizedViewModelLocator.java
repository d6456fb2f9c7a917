/*
 * Passes the base authorized view model class name to b_2.c and casts the result to String.
 */
package com.alveno.portal.feature.core.baseauth;

import bh.b_2;
import javax.inject.Provider;

abstract public class BaseAuthorizedViewModelLocator implements Provider {
    public static String resolveViewModelClass() {
        return (String) b_2.c(BaseAuthorizedViewModelName.getViewModelClassName());
    }
}

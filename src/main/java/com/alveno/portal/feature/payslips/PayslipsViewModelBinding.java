/*
 * resolveViewModelClass passes the name from PayslipsViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.payslips;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class PayslipsViewModelBinding implements Provider {
    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(PayslipsViewModelName.viewModelClassName());
    }
}

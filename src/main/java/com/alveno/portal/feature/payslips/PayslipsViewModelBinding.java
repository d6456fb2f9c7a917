/*
 * resolveViewModelClass passes the name from PayslipsViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.payslips;

import checks.ClassInstanceFactory;
import providers.ValueProvider;

public abstract class PayslipsViewModelBinding implements ValueProvider {
    public static String resolveViewModelClass() {
        return (String) ClassInstanceFactory.checkNotNull(PayslipsViewModelName.viewModelClassName());
    }
}

/*
 * resolveViewModelClass passes the name from LogoutTimerViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.logouttimer;

import checks.ClassInstanceFactory;
import providers.ValueProvider;

public abstract class LogoutTimerViewModelBinding implements ValueProvider {
    public static String resolveViewModelClass() {
        return (String) ClassInstanceFactory.checkNotNull(LogoutTimerViewModelName.viewModelClassName());
    }
}

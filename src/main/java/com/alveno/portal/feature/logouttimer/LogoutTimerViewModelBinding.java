/*
 * resolveViewModelClass passes the name from LogoutTimerViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.logouttimer;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class LogoutTimerViewModelBinding implements Provider {
    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(LogoutTimerViewModelName.viewModelClassName());
    }
}

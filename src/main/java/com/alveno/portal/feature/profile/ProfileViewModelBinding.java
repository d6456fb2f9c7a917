/*
 * resolveViewModelClass passes the name from ProfileViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.profile;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ProfileViewModelBinding implements Provider {
    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(ProfileViewModelName.viewModelClassName());
    }
}

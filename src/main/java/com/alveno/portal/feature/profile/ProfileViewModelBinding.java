/*
 * resolveViewModelClass passes the name from ProfileViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.profile;

import checks.ClassInstanceFactory;
import providers.ValueProvider;

public abstract class ProfileViewModelBinding implements ValueProvider {
    public static String resolveViewModelClass() {
        return (String) ClassInstanceFactory.checkNotNull(ProfileViewModelName.viewModelClassName());
    }
}

/*
 * resolveViewModelClass passes the name from NewsDetailsViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.newsdetails;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class NewsDetailsViewModelBinding implements Provider {
    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(NewsDetailsViewModelName.viewModelClassName());
    }
}

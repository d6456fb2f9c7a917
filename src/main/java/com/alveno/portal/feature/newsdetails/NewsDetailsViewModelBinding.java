/*
 * resolveViewModelClass passes the name from NewsDetailsViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.newsdetails;

import checks.ClassInstanceFactory;
import providers.ValueProvider;

public abstract class NewsDetailsViewModelBinding implements ValueProvider {
    public static String resolveViewModelClass() {
        return (String) ClassInstanceFactory.checkNotNull(NewsDetailsViewModelName.viewModelClassName());
    }
}

/*
 * Passes the business card view model class name from BusinessCardViewModelName to b_2.c and casts
 * the result to String.
 */
package com.alveno.portal.feature.businesscard;

import dagger.internal.Preconditions;
import javax.inject.Provider;

abstract public class BusinessCardViewModelLocator
        implements Provider
{
    public static String resolveViewModelClass() {
        return (String) Preconditions
                .checkNotNullFromProvides(BusinessCardViewModelName.getViewModelClassName());
    }
}

/*
 * Passes the business card view model class name from BusinessCardViewModelName to b_2.c and casts
 * the result to String.
 */
package com.alveno.portal.feature.businesscard;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

abstract public class BusinessCardViewModelLocator
        implements Factory
{
    public static String resolveViewModelClass() {
        return (String) Preconditions
                .c(BusinessCardViewModelName.getViewModelClassName());
    }
}

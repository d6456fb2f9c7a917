/*
 * Passes the business card view model class name from BusinessCardViewModelName to b_2.c and casts
 * the result to String.
 */
package com.alveno.portal.feature.businesscard;

import bh.b_2;
import ch.a_2;

abstract public class BusinessCardViewModelLocator
        implements a_2
{
    public static String resolveViewModelClass() {
        return (String) b_2
                .c(BusinessCardViewModelName.getViewModelClassName());
    }
}

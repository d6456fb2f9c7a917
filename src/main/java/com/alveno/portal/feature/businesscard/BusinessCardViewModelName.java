/*
 * Returns the fully qualified class name of the business card view model as a fixed string.
 */
package com.alveno.portal.feature.businesscard;

abstract public class BusinessCardViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.feature.businesscard.BusinessCardViewModel";
    }
}

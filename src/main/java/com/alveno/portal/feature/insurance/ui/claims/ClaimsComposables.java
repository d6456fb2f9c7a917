/*
 * Holds one static a_2 instance, built once at class load from EmptyClaimsContent.INSTANCE, a
 * fixed integer and false.
 */
package com.alveno.portal.feature.insurance.ui.claims;

import androidx.compose.runtime.internal.a_2;

public abstract class ClaimsComposables {

    public static final a_2 ClaimsLambda;

    static {
        EmptyClaimsContent emptyClaimsContent = EmptyClaimsContent.INSTANCE;
        ClaimsLambda = new a_2(-1658648603, emptyClaimsContent, false);
    }
}

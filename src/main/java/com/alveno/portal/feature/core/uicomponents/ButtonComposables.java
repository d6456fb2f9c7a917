/*
 * Creates three a_2 holders once, at class initialisation. Each pairs a fixed integer key with a
 * body taken from SampleContentLambda and the flag false.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.internal.a_2;

public abstract class ButtonComposables {
    public static final a_2 lambdaLarge;
    public static final a_2 lambdaMedium;
    public static final a_2 lambdaSmall;

    static {
        lambdaSmall = new a_2(-1981391674, SampleContentLambda.emptyPlaceholderAlt, false);
        lambdaMedium = new a_2(1333240927, SampleContentLambda.labeledText, false);
        lambdaLarge = new a_2(-2088023468, SampleContentLambda.spinnerPlaceholder, false);
    }
}

/*
 * Holds one a_2 instance, created at class load with key 258546867 and
 * SampleContentLambda.arrowIcon.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.internal.a_2;

public abstract class TextFieldComposables {
    public static final a_2 lambdaInstance;

    static {
        lambdaInstance = new a_2(258546867, SampleContentLambda.arrowIcon, false);
    }
}

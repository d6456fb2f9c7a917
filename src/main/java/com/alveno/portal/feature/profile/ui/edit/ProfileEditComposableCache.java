/*
 * Builds the ComposableLambdaImpl around the shared ProfileEditArrowLambda once, at class
 * initialization, and exposes it as a static field.
 */
package com.alveno.portal.feature.profile.ui.edit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProfileEditComposableCache {
    public static final ComposableLambdaImpl composableLambda;

    static {
        ProfileEditArrowLambda profileEditArrowLambda = ProfileEditArrowLambda.INSTANCE;
        int i = -1556330917;
        composableLambda = new ComposableLambdaImpl(i, profileEditArrowLambda, false);
    }
}

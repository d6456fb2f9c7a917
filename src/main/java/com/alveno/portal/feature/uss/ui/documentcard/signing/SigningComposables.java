/*
 * Holds one shared ComposableLambdaImpl wrapping the SigningComposableLambda singleton, built once
 * at class load.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SigningComposables {
    public static final ComposableLambdaImpl signingComposable = new ComposableLambdaImpl(368843485, SigningComposableLambda.INSTANCE, false);
}

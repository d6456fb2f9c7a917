/*
 * Holds three static composable lambda instances, created once at class initialization, each
 * wrapping one SingletonLambda singleton.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda instances backed by the {@link SingletonLambda} singletons.
 */
public abstract class FragmentComposables {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        // The false argument marks each instance as not tracked, and each instance has its own
        // fixed key.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(2033190520, false, SingletonLambda.placeholderSlot);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(1179835229, false, SingletonLambda.fillSurfaceSlot);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(69318957, false, SingletonLambda.dialogSlot);
    }
}

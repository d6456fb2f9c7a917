package com.alveno.portal.ui.fragment;

/**
 * Composable lambda instances backed by the {@link SingletonLambda} singletons.
 */
public abstract class FragmentComposables {

    public static final androidx.compose.runtime.internal.a_2 firstLambda;
    public static final androidx.compose.runtime.internal.a_2 secondLambda;
    public static final androidx.compose.runtime.internal.a_2 thirdLambda;

    static {
        // Each wrapper pairs a fixed key with one singleton body; these keys have to stay stable
        // for remembered state to survive.
        firstLambda = new androidx.compose.runtime.internal.a_2(2033190520, SingletonLambda.placeholderSlot, false);
        secondLambda = new androidx.compose.runtime.internal.a_2(1179835229, SingletonLambda.fillSurfaceSlot, false);
        thirdLambda = new androidx.compose.runtime.internal.a_2(69318957, SingletonLambda.dialogSlot, false);
    }
}

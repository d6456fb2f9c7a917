/*
 * Creates one shared content object when the class loads, wrapping
 * ReferencesRemoteDataSource.INSTANCE with a fixed integer key and false.
 */
package com.alveno.portal.feature.vacations.ui.ui.limits;

public abstract class LimitsComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 content;

    static {
        ReferencesRemoteDataSource block = ReferencesRemoteDataSource.INSTANCE;
        content = new androidx.compose.runtime.internal.a_2(1385422232, block, false);
    }
}

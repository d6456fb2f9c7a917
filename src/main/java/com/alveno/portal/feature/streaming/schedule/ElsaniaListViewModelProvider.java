/*
 * Hands the streaming list view model's class name to Preconditions.checkNotNullFromProvides and returns the result cast to String.
 */
package com.alveno.portal.feature.streaming.schedule;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ElsaniaListViewModelProvider implements Provider {
    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(ElsaniaListViewModelName.getClassName());
    }
}

/*
 * Passes the document list view model's class name to b_2.c and returns the result cast to String.
 */
package com.alveno.portal.feature.signdoc;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DocsListViewModelProvider implements Provider {
    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(DocsListViewModelName.getClassName());
    }
}

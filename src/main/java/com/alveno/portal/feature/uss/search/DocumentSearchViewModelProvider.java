/*
 * Gives callers the document search view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.uss.search;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DocumentSearchViewModelProvider implements Provider {
    public static final String resolveDocumentSearchViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(DocumentSearchViewModelName.getViewModelClassName());
    }
}

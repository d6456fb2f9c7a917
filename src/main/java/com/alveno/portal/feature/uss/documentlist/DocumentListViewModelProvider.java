/*
 * Gives callers the document list view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.uss.documentlist;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DocumentListViewModelProvider implements Provider {
    public static final String resolveDocumentListViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(DocumentListViewModelName.getViewModelClassName());
    }
}

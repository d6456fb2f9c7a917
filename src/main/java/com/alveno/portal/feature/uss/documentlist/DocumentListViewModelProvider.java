/*
 * Gives callers the document list view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.uss.documentlist;

import util.ClassInstanceFactory;
import inject.ValueProvider;

public abstract class DocumentListViewModelProvider implements ValueProvider {
    public static final String resolveDocumentListViewModel() {
        return (String) ClassInstanceFactory.checkNotNull(DocumentListViewModelName.getViewModelClassName());
    }
}

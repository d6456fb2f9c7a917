/*
 * Gives callers the document search view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.uss.search;

import util.ClassInstanceFactory;
import inject.ValueProvider;

public abstract class DocumentSearchViewModelProvider implements ValueProvider {
    public static final String resolveDocumentSearchViewModel() {
        return (String) ClassInstanceFactory.checkNotNull(DocumentSearchViewModelName.getViewModelClassName());
    }
}

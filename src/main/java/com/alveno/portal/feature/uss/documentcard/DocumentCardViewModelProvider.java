/*
 * Gives callers the document card view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.uss.documentcard;

import util.ClassInstanceFactory;
import inject.ValueProvider;

public abstract class DocumentCardViewModelProvider implements ValueProvider {
    public static final String resolveDocumentCardViewModel() {
        return (String) ClassInstanceFactory.checkNotNull(DocumentCardViewModelName.getViewModelClassName());
    }
}

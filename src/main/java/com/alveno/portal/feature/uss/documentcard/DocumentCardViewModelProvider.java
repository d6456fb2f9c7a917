/*
 * Gives callers the document card view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.uss.documentcard;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DocumentCardViewModelProvider implements Provider {
    public static final String resolveDocumentCardViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(DocumentCardViewModelName.getViewModelClassName());
    }
}

/*
 * Gives callers the comments list view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.vacations.details.approvals;

import util.ClassInstanceFactory;
import inject.ValueProvider;

public abstract class CommentsListViewModelProvider implements ValueProvider {
    public static final String resolveCommentsListViewModel() {
        return (String) ClassInstanceFactory.checkNotNull(CommentsListViewModelName.getViewModelClassName());
    }
}

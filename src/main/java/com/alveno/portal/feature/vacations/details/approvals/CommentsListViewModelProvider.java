/*
 * Gives callers the comments list view model class name as a String, passing it through
 * ClassInstanceFactory.checkNotNull and casting the result back to String.
 */
package com.alveno.portal.feature.vacations.details.approvals;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class CommentsListViewModelProvider implements Provider {
    public static final String resolveCommentsListViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(CommentsListViewModelName.getViewModelClassName());
    }
}

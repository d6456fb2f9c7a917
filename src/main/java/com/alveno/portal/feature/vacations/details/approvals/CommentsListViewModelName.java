/*
 * Returns a fixed string: the fully qualified class name of the comments list view model.
 */
package com.alveno.portal.feature.vacations.details.approvals;

public abstract class CommentsListViewModelName {
    public static final String getViewModelClassName() {
        return "com.alveno.portal.feature.vacations.details.approvals.CommentsListViewModel";
    }
}

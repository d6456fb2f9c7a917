/*
 * Holds two fixed groups of DocumentFilteringBy values for the search screen. One pairs
 * responsible person with company, and the other pairs date received with signature date. Both are
 * built once in the static initializer, from arrays passed to CollectionsKt.o.
 */
package com.alveno.portal.feature.uss.search;

import com.alveno.portal.feature.uss.DocumentFilteringBy;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DocumentFilterOptions {
    private static final List<DocumentFilteringBy> dateFilters;
    private static final List<DocumentFilteringBy> responsibleOrCompanyFilters;

    static {
        List<DocumentFilteringBy> filters = CollectionsKt.o(new DocumentFilteringBy[]{DocumentFilteringBy.RESPONSIBLE_PERSON, DocumentFilteringBy.COMPANY});
        responsibleOrCompanyFilters = filters;
        dateFilters = CollectionsKt.o(new DocumentFilteringBy[]{DocumentFilteringBy.DATE_RECEIVED, DocumentFilteringBy.SIGNATURE_DATE});
    }

    /**
     * Each getter returns the static field itself, so every caller gets the same list object that
     * was built at class load.
     */
    public static final List<DocumentFilteringBy> getDateFilters() {
        return dateFilters;
    }

    public static final List<DocumentFilteringBy> getResponsibleOrCompanyFilters() {
        return responsibleOrCompanyFilters;
    }
}

/*
 * Holds two fixed lists of filter kinds, built once when the class loads: responsible person with
 * company, and date received with signature date, each kept in that order.
 */
package com.alveno.portal.feature.uss.ui.search;

import ac.CollectionsIndexHelper;

import com.alveno.portal.feature.uss.ui.DocumentFilteringBy;

import java.util.List;

public abstract class FilterGroups {

    public static final List<DocumentFilteringBy> responsibleAndCompanyFilters = CollectionsIndexHelper.listOf(new DocumentFilteringBy[]{DocumentFilteringBy.RESPONSIBLE_PERSON, DocumentFilteringBy.COMPANY});

    public static final List<DocumentFilteringBy> dateFilters = CollectionsIndexHelper.listOf(new DocumentFilteringBy[]{DocumentFilteringBy.DATE_RECEIVED, DocumentFilteringBy.SIGNATURE_DATE});
}

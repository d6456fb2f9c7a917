/*
 * Restart callback for DocumentListTabs. It stores the eighteen values of one DocumentListTabs
 * call, covering both tabs' paging items, sorting, list states and callbacks. When invoked, it
 * makes that call again with the supplied composer.
 */
package com.alveno.portal.feature.uss.ui.documentlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.o_2;
import androidx.paging.compose.LazyPagingItems;

import com.alveno.portal.feature.core.uicomponents.list.ScrollStateValue;
import com.alveno.portal.feature.uss.ui.DocumentSorting;

import core.Unit;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

public final class DocumentListScreenLambda implements BinaryCallback {
    /**
     * Only the second flag word is kept as a field; the first flag word sent to DocumentListTabs
     * is a constant built in invoke.
     */
    public final int $$changed1;
    public final LazyPagingItems $allDocuments;
    public final DocumentSorting $allSorting;
    public final int $allTabCount;
    public final o_2 $modifier;
    public final ActionCallback $onFilterSelected;
    public final OneArgFunction $onRefresh;
    public final OneArgFunction $onRetry;
    public final ActionCallback $onSortingSelected;
    public final OneArgFunction $onSwitchTab;
    public final BinaryCallback $onTabSelected;
    public final boolean $refreshing;
    public final DocumentListTab $selectedTab;
    public final boolean $showFilter;
    public final ScrollStateValue $toSignListState;
    public final ScrollStateValue $allListState;
    public final LazyPagingItems $toSignDocuments;
    public final DocumentSorting $toSignSorting;
    public final BinaryCallback $toggleFilterContent;

    /**
     * Positional parameters map to fields as follows: function to $onTabSelected, function2 to
     * $onSwitchTab, function3 to $onSortingSelected, function4 to $onFilterSelected, function5 to
     * $toggleFilterContent, function02 to $onRefresh, function03 to $onRetry, listState to
     * $toSignListState and listState2 to $allListState.
     */
    public DocumentListScreenLambda(boolean z, boolean z2, DocumentListTab selectedTab, DocumentSorting toSignSorting, DocumentSorting allSorting, BinaryCallback function, LazyPagingItems lazyPagingItems, LazyPagingItems lazyPagingItems2, int allTabCount, OneArgFunction function2, ActionCallback function3, ActionCallback function4, BinaryCallback function5, o_2 modifier, ScrollStateValue listState, ScrollStateValue listState2, OneArgFunction function02, OneArgFunction function03, int changed, int changed1) {
        this.$refreshing = z;
        this.$showFilter = z2;
        this.$selectedTab = selectedTab;
        this.$toSignSorting = toSignSorting;
        this.$allSorting = allSorting;
        this.$onTabSelected = function;
        this.$toSignDocuments = lazyPagingItems;
        this.$allDocuments = lazyPagingItems2;
        // $allTabCount is a plain int passed straight through; no range is checked here.
        this.$allTabCount = allTabCount;
        this.$onSwitchTab = function2;
        this.$onSortingSelected = function3;
        this.$onFilterSelected = function4;
        this.$toggleFilterContent = function5;
        this.$modifier = modifier;
        this.$toSignListState = listState;
        this.$allListState = listState2;
        this.$onRefresh = function02;
        this.$onRetry = function03;
        this.$$changed1 = changed1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The first flag word is always d_2.d0 of the constant 18874369, and the second comes from
        // $$changed1 through d_2.d0. The argument order follows the constructor's, with the
        // composer placed before the flags.
        DocumentListScreenKt.DocumentListTabs(this.$refreshing, this.$showFilter, this.$selectedTab, this.$toSignSorting, this.$allSorting, this.$onTabSelected, this.$toSignDocuments, this.$allDocuments, this.$allTabCount, this.$onSwitchTab, this.$onSortingSelected, this.$onFilterSelected, this.$toggleFilterContent, this.$modifier, this.$toSignListState, this.$allListState, this.$onRefresh, this.$onRetry, composer, d_2.d0(18874369), d_2.d0(this.$$changed1));
        return Unit.INSTANCE;
    }
}

/*
 * Restart callback for DocumentList. It captures every argument of one DocumentList call, plus its
 * flag words. When invoked with a composer, it repeats that call with the same values.
 */
package com.alveno.portal.feature.uss.ui.documentlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.l;
import androidx.paging.compose.LazyPagingItems;

import com.alveno.portal.feature.core.uicomponents.list.ScrollStateValue;
import com.alveno.portal.feature.uss.ui.USSEmptyScreenType;

import core.Unit;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

import kotlin.collections.EmptyList;

public final class DocumentListScreenContent implements BinaryCallback {
    /**
     * $$changed, $$changed1 and $$default hold the flag words from the original call and are
     * handed back to DocumentList, with the changes noted in invoke.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final EmptyList $documents;
    public final OneArgFunction $onDocumentClick;
    public final ActionCallback $onRetry;
    public final boolean $refreshing;
    public final l $this_DocumentList;
    public final LazyPagingItems $documentsPagingItems;
    public final OneArgFunction $onSortingChanged;
    public final ScrollStateValue $listState;
    public final ActionCallback $onRefresh;
    public final USSEmptyScreenType $emptyScreenType;

    /**
     * Parameters are stored under different names: function0 becomes $onRefresh, function02
     * becomes $onRetry, function1 becomes $onDocumentClick, function12 becomes $onSortingChanged,
     * and modifier becomes $this_DocumentList.
     */
    public DocumentListScreenContent(boolean z, USSEmptyScreenType uSSEmptyScreenType, LazyPagingItems lazyPagingItems, EmptyList list, OneArgFunction function1, ActionCallback function0, l modifier, ActionCallback function02, ScrollStateValue listState, OneArgFunction function12, int i, int i2, int i3) {
        this.$refreshing = z;
        this.$emptyScreenType = uSSEmptyScreenType;
        this.$documentsPagingItems = lazyPagingItems;
        this.$documents = list;
        this.$onDocumentClick = function1;
        this.$onRefresh = function0;
        this.$this_DocumentList = modifier;
        this.$onRetry = function02;
        this.$listState = listState;
        this.$onSortingChanged = function12;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into $$changed before d_2.d0, so the first flag word passed on always has
        // its lowest bit set. $$changed1 goes through d_2.d0 without that change, and $$default is
        // passed as is.
        int changed = d_2.d0(this.$$changed | 1);
        int changed1 = d_2.d0(this.$$changed1);
        boolean z = this.$refreshing;
        USSEmptyScreenType uSSEmptyScreenType = this.$emptyScreenType;
        LazyPagingItems lazyPagingItems = this.$documentsPagingItems;
        EmptyList list = this.$documents;
        OneArgFunction function1 = this.$onDocumentClick;
        ActionCallback function0 = this.$onRefresh;
        l modifier = this.$this_DocumentList;
        ActionCallback function02 = this.$onRetry;
        ScrollStateValue listState = this.$listState;
        OneArgFunction function12 = this.$onSortingChanged;
        // Argument order must match DocumentList's parameter list exactly. Several neighbours
        // share a type, so a swap such as $onRefresh with $onRetry would still compile.
        DocumentListScreenKt.DocumentList(z, uSSEmptyScreenType, lazyPagingItems, list, function1, function0, modifier, function02, listState, function12, composer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}

/*
 * Composable content for the two document list tabs. It builds the sort options allowed for its
 * tab and remembers a sorting-change handler wrapped around onSortingSelected. It then passes that
 * handler, the paging items and the other captured callbacks to DocumentSortingMenu. The
 * constructor only stores its arguments, so everything the menu needs is fixed when the callback
 * is created and used again on each invoke. The contentType field picks which tab is rendered and
 * which empty-screen type is passed on.
 */
package com.alveno.portal.feature.uss.ui.documentlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.paging.compose.LazyPagingItems;

import collections.CollectionsIndexHelper;

import com.bumptech.glide.d_2;
import com.alveno.portal.feature.core.uicomponents.list.ScrollStateValue;
import com.alveno.portal.feature.uss.ui.DocumentSorting;
import com.alveno.portal.feature.uss.ui.DocumentSortingBy;
import com.alveno.portal.feature.uss.ui.USSEmptyScreenType;

import core.Unit;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

import java.util.List;

public final class DocumentListEmptyStateContent implements BinaryCallback {
    /**
     * Selects the branch in invoke: 0 gives the to-sign variant, and any other value gives the
     * all-documents variant.
     */
    public final int contentType;
    public final boolean isFiltered;
    public final DocumentSorting sorting;
    public final BinaryCallback onSortingSelected;
    public final LazyPagingItems pagingItems;
    public final BinaryCallback onItemClick;
    public final ActionCallback onRetry;
    public final ScrollStateValue listState;
    public final OneArgFunction onRefresh;

    public DocumentListEmptyStateContent(boolean isFiltered, DocumentSorting sorting, BinaryCallback onSortingSelected, LazyPagingItems pagingItems, BinaryCallback onItemClick, ActionCallback onRetry,
            ScrollStateValue listState, OneArgFunction onRefresh, int contentType) {
        this.contentType = contentType;
        this.isFiltered = isFiltered;
        this.sorting = sorting;
        this.onSortingSelected = onSortingSelected;
        this.pagingItems = pagingItems;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.listState = listState;
        this.onRefresh = onRefresh;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.contentType) {
            case 0: {
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 plus a skipping composer means the group is skipped, and
                // DocumentSortingMenu is not called.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The to-sign tab offers only one sort option, DATE_RECEIVED.
                List list = d_2.C(DocumentSortingBy.DATE_RECEIVED);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.U(1192392001);
                BinaryCallback onSortingSelected = this.onSortingSelected;
                // changed is true when onSortingSelected differs from the value seen on the
                // previous composition. The handler is rebuilt then, or when the remembered slot
                // still holds i_2.a; otherwise the stored one is reused, so the menu keeps a
                // stable callback.
                boolean changed = composerImpl.changed(onSortingSelected);
                Object handler = composerImpl.rememberedValue();
                // Remembers the sorting callback until the handler changes
                if (changed || handler == androidx.compose.runtime.i_2.a) {
                    // Mode 0 ties the handler to this branch; the all-documents branch builds the
                    // same class with mode 1.
                    handler = new DocumentListActionHandler2(onSortingSelected, 0);
                    composerImpl.updateRememberedValue(handler);
                }
                OneArgFunction onSortingChanged = (OneArgFunction) handler;
                composerImpl.p(false);
                // EMPTY_LIST_TO_SIGN tells the menu which empty-screen type belongs to this tab;
                // the ninth argument is always null here.
                DocumentListScreenKt.DocumentSortingMenu(this.isFiltered, USSEmptyScreenType.EMPTY_LIST_TO_SIGN, list, this.sorting, onSortingChanged, this.pagingItems, this.onItemClick, this.onRetry, null, this.listState, this.onRefresh, composerImpl, 262576);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // For example, contentType 1 lands here and offers two sort options, DATE_RECEIVED
                // then DATE_SIGNED, in that order.
                List list2 = CollectionsIndexHelper.listOf(new DocumentSortingBy[]{DocumentSortingBy.DATE_RECEIVED, DocumentSortingBy.DATE_SIGNED});
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.U(1192416125);
                BinaryCallback onSortingSelected2 = this.onSortingSelected;
                boolean changed2 = composerImpl2.changed(onSortingSelected2);
                Object handler2 = composerImpl2.rememberedValue();
                if (changed2 || handler2 == androidx.compose.runtime.i_2.a) {
                    handler2 = new DocumentListActionHandler2(onSortingSelected2, 1);
                    composerImpl2.updateRememberedValue(handler2);
                }
                OneArgFunction onSortingChanged2 = (OneArgFunction) handler2;
                composerImpl2.p(false);
                // Same call as the to-sign branch, but with EMPTY_LIST_ALL and the two-option
                // list.
                DocumentListScreenKt.DocumentSortingMenu(this.isFiltered, USSEmptyScreenType.EMPTY_LIST_ALL, list2, this.sorting, onSortingChanged2, this.pagingItems, this.onItemClick, this.onRetry, null, this.listState, this.onRefresh, composerImpl2, 262576);
                return Unit.INSTANCE;
            }
        }
    }
}

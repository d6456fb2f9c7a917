/*
 * Captures the arguments of one FilterBottomSheet call, which are a filter kind, its items, the
 * current selection and their callbacks. It repeats that call with the same values whenever it is
 * run with a composer.
 */
package com.alveno.portal.feature.uss.ui.search.filters;

import androidx.compose.runtime.Composer;

import com.alveno.portal.feature.uss.ui.DocumentFilteringBy;

import java.util.List;

import kotlin.Unit;
import mc.ActionCallback;
import mc.BinaryCallback;
import mc.OneArgFunction;

public final class FilterItemContent implements BinaryCallback {
    public final DocumentFilteringBy filteringBy;
    public final OneArgFunction onSearch;
    public final androidx.paging.compose.c_2 items;
    /**
     * Raw list of selected items, stored as given and not copied here.
     */
    public final List selectedItems;
    public final ActionCallback onDismiss;
    public final OneArgFunction onItemSelected;
    public final OneArgFunction onItemDeselected;
    public final androidx.compose.ui.l modifier;
    /**
     * A single flags int, stored as given, because this holder has no second flags group.
     */
    public final int changed;

    public FilterItemContent(DocumentFilteringBy filteringBy, OneArgFunction onSearch, androidx.paging.compose.c_2 items, List selectedItems, ActionCallback onDismiss, OneArgFunction onItemSelected, OneArgFunction onItemDeselected, androidx.compose.ui.l modifier, int changed) {
        this.filteringBy = filteringBy;
        this.onSearch = onSearch;
        this.items = items;
        this.selectedItems = selectedItems;
        this.onDismiss = onDismiss;
        this.onItemSelected = onItemSelected;
        this.onItemDeselected = onItemDeselected;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The second argument must be an Integer, though its value is never read. changed gets its
     * lowest bit set before d_2.d0, so 0 becomes 1.
     */
    @Override // mc.BinaryCallback
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        FilterBottomSheetKt.FilterBottomSheet(this.filteringBy, this.onSearch, this.items, this.selectedItems, this.onDismiss, this.onItemSelected, this.onItemDeselected, this.modifier, composer, androidx.compose.runtime.d_2.d0(this.changed | 1));
        return Unit.INSTANCE;
    }
}

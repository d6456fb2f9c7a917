/*
 * Captures every argument of one DocumentSearchScreenContent call so that, run later with a
 * composer, it makes the same call again with the same values. The callbacks, dates, map and the
 * two c_2 values are passed on exactly as stored. The two changed ints are reworked at each run,
 * and the flags given to invoke are unboxed but otherwise unused.
 */
package com.alveno.portal.feature.uss.ui.search;

import androidx.compose.runtime.Composer;

import com.alveno.portal.feature.uss.ui.DocumentFilteringBy;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import mc.ActionCallback;
import mc.BinaryCallback;
import mc.OneArgFunction;

public final class SearchScreenContent implements BinaryCallback {
    public final boolean isLoading;
    public final String keyword;
    public final boolean isFilterApplied;
    public final OneArgFunction onKeywordChange;
    public final androidx.paging.compose.c_2 documents;
    public final BinaryCallback onDocumentClick;
    public final boolean isFilterSheetVisible;
    public final OneArgFunction onFilterSheetVisibilityChange;
    /**
     * Raw map of filter values, stored as given and not copied by this constructor, so any later
     * change the owner makes to it is seen at the next run.
     */
    public final Map filterValues;
    public final BinaryCallback onFilterValueChange;
    /**
     * Date-received range, kept next to its change callback, and passed on in start, end, callback
     * order.
     */
    public final Date dateReceivedStart;
    public final Date dateReceivedEnd;
    public final BinaryCallback onDateReceivedChange;
    /**
     * Signature-date range, kept in the same start, end, callback shape as the date-received
     * fields.
     */
    public final Date signatureDateStart;
    public final Date signatureDateEnd;
    public final BinaryCallback onSignatureDateChange;
    public final DocumentFilteringBy filteringBy;
    public final OneArgFunction onFilteringByChange;
    public final androidx.paging.compose.c_2 filterOptions;
    public final BinaryCallback onFilterOptionClick;
    public final OneArgFunction onFilterSearch;
    /**
     * applyEnabled and resetEnabled are only passed on beside onApply and onReset, and nothing
     * here checks them before those callbacks are handed over.
     */
    public final boolean applyEnabled;
    public final ActionCallback onApply;
    public final boolean resetEnabled;
    public final ActionCallback onReset;
    public final ActionCallback onRefresh;
    public final ActionCallback onDismiss;
    public final OneArgFunction onOpenDocument;
    public final Locale locale;
    public final androidx.compose.ui.o_2 modifier;
    /**
     * Flags stored exactly as the caller gave them and reworked in invoke before they are used.
     */
    public final int changed;
    public final int changed1;

    public SearchScreenContent(boolean isLoading, String keyword, boolean isFilterApplied, OneArgFunction onKeywordChange, androidx.paging.compose.c_2 documents, BinaryCallback onDocumentClick, boolean isFilterSheetVisible, OneArgFunction onFilterSheetVisibilityChange, Map filterValues, BinaryCallback onFilterValueChange, Date dateReceivedStart, Date dateReceivedEnd, BinaryCallback onDateReceivedChange, Date signatureDateStart, Date signatureDateEnd, BinaryCallback onSignatureDateChange, DocumentFilteringBy filteringBy, OneArgFunction onFilteringByChange, androidx.paging.compose.c_2 filterOptions, BinaryCallback onFilterOptionClick, OneArgFunction onFilterSearch, boolean applyEnabled, ActionCallback onApply, boolean resetEnabled, ActionCallback onReset, ActionCallback onRefresh, ActionCallback onDismiss, OneArgFunction onOpenDocument, Locale locale, androidx.compose.ui.o_2 modifier, int changed, int changed1) {
        this.isLoading = isLoading;
        this.keyword = keyword;
        this.isFilterApplied = isFilterApplied;
        this.onKeywordChange = onKeywordChange;
        this.documents = documents;
        this.onDocumentClick = onDocumentClick;
        this.isFilterSheetVisible = isFilterSheetVisible;
        this.onFilterSheetVisibilityChange = onFilterSheetVisibilityChange;
        this.filterValues = filterValues;
        this.onFilterValueChange = onFilterValueChange;
        this.dateReceivedStart = dateReceivedStart;
        this.dateReceivedEnd = dateReceivedEnd;
        this.onDateReceivedChange = onDateReceivedChange;
        this.signatureDateStart = signatureDateStart;
        this.signatureDateEnd = signatureDateEnd;
        this.onSignatureDateChange = onSignatureDateChange;
        this.filteringBy = filteringBy;
        this.onFilteringByChange = onFilteringByChange;
        this.filterOptions = filterOptions;
        this.onFilterOptionClick = onFilterOptionClick;
        this.onFilterSearch = onFilterSearch;
        this.applyEnabled = applyEnabled;
        this.onApply = onApply;
        this.resetEnabled = resetEnabled;
        this.onReset = onReset;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onOpenDocument = onOpenDocument;
        this.locale = locale;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Casts the first argument to Composer, so a value of any other type throws
     * ClassCastException. The second argument must be an Integer, although its value is never
     * read.
     */
    @Override // mc.BinaryCallback
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        // changed gets its lowest bit set before d_2.d0, so 4 becomes 5 and 5 stays 5, while
        // changed1 goes through d_2.d0 without that bit.
        int updatedFlags = androidx.compose.runtime.d_2.d0(this.changed | 1);
        int updatedFlags1 = androidx.compose.runtime.d_2.d0(this.changed1);
        // Arguments keep the constructor's order, followed by the composer and the two reworked
        // ints, so adding a parameter means changing the field, the constructor and this call
        // together.
        DocumentSearchScreenKt.DocumentSearchScreenContent(this.isLoading, this.keyword, this.isFilterApplied, this.onKeywordChange, this.documents, this.onDocumentClick, this.isFilterSheetVisible, this.onFilterSheetVisibilityChange, this.filterValues, this.onFilterValueChange, this.dateReceivedStart, this.dateReceivedEnd, this.onDateReceivedChange, this.signatureDateStart, this.signatureDateEnd, this.onSignatureDateChange, this.filteringBy, this.onFilteringByChange, this.filterOptions, this.onFilterOptionClick, this.onFilterSearch, this.applyEnabled, this.onApply, this.resetEnabled, this.onReset, this.onRefresh, this.onDismiss, this.onOpenDocument, this.locale, this.modifier, composer, updatedFlags, updatedFlags1);
        return Unit.INSTANCE;
    }
}

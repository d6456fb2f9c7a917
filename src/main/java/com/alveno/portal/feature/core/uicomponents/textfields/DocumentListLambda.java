/*
 * Packs the arguments of one of three calls into shared Object fields and forwards them, cast back
 * to their real types, when invoke runs with a j_2 composer. The first constructor serves classId
 * 0 (TextFieldsKt.ValidatedMonthYearTextField) and 1 (TextFieldsKt.ValidatedYearTextField), and
 * there the field names match their contents. The second constructor fixes classId 2 and reuses
 * the same fields for the DocumentListScreenKt.DocumentSortingMenu arguments. Each branch passes a
 * fixed constant through d_2.d0 rather than a stored mask.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.o_2;
import com.alveno.portal.feature.core.uicomponents.list.ScrollStateValue;
import com.alveno.portal.feature.uss.ui.DocumentSorting;
import com.alveno.portal.feature.uss.ui.USSEmptyScreenType;
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListScreenKt;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import mc.a_2;
import mc.c_2;
import mc.e_2;

public final class DocumentListLambda implements e_2 {
    public final int classId;
    /**
     * Fields are Object so each can hold either shape. For classId 2, selection holds the
     * USSEmptyScreenType and locale the document List. label holds the DocumentSorting and hint
     * the paging items. validation holds the item content e_2, modifier the a_2 dismiss callback,
     * startDate the menu modifier and endDate the ScrollStateValue.
     */
    public final Object selection;
    public final Object locale;
    public final c_2 onChange;
    public final Object label;
    public final Object validation;
    public final Object modifier;
    public final boolean enabled;
    public final Object startDate;
    public final Object endDate;
    public final Object hint;
    public final c_2 onResult;

    /**
     * The classId given here must be 0 or 1. Any other value sends invoke to the default branch,
     * whose casts expect the second constructor's argument types.
     */
    public DocumentListLambda(Object selection, Locale locale, c_2 onChange, String label, ValidationResult validation, o_2 modifier, boolean enabled, Date startDate, Date endDate, String hint, c_2 onResult, int i, int classId) {
        this.classId = classId;
        this.selection = selection;
        this.locale = locale;
        this.onChange = onChange;
        this.label = label;
        this.validation = validation;
        this.modifier = modifier;
        this.enabled = enabled;
        this.startDate = startDate;
        this.endDate = endDate;
        this.hint = hint;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                j_2 composer = (j_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = d_2.d0(806879233);
                String hint = (String) this.hint;
                c_2 onResult = this.onResult;
                TextFieldsKt.ValidatedMonthYearTextField((MonthYear) this.selection, (Locale) this.locale, this.onChange, (String) this.label, (ValidationResult) this.validation, (o_2) this.modifier, this.enabled, (Date) this.startDate, (Date) this.endDate, hint, onResult, composer, updatedChanged);
                return Zb.l.a;
            }
            case 1: {
                j_2 composer = (j_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = d_2.d0(1572865);
                String hint = (String) this.hint;
                c_2 onResult = this.onResult;
                TextFieldsKt.ValidatedYearTextField((Year) this.selection, (Locale) this.locale, this.onChange, (String) this.label, (ValidationResult) this.validation, (o_2) this.modifier, this.enabled, (Date) this.startDate, (Date) this.endDate, hint, onResult, composer, updatedChanged);
                return Zb.l.a;
            }
            default: {
                j_2 composer = (j_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = d_2.d0(262577);
                // endDate is read as the ScrollStateValue because the second constructor stored
                // scrollState there.
                ScrollStateValue scrollState = (ScrollStateValue) this.endDate;
                c_2 onResult = this.onResult;
                // enabled keeps the same meaning in all three branches, and onChange and onResult
                // are forwarded as c_2 in each.
                DocumentListScreenKt.DocumentSortingMenu(this.enabled, (USSEmptyScreenType) this.selection, (List) this.locale, (DocumentSorting) this.label, this.onChange, (androidx.paging.compose.c_2) this.hint, (e_2) this.validation, (a_2) this.modifier, (androidx.compose.ui.l) this.startDate, scrollState, onResult, composer, updatedChanged);
                return Zb.l.a;
            }
        }
    }

    /**
     * Always sets classId 2; the mapping of parameters to fields here must stay in step with the
     * casts in the default branch of invoke.
     */
    public DocumentListLambda(boolean enabled, USSEmptyScreenType emptyScreenType, List documents, DocumentSorting sorting, c_2 onSortingChange, androidx.paging.compose.c_2 items, e_2 itemContent, a_2 onDismiss, androidx.compose.ui.l menuModifier, ScrollStateValue scrollState, c_2 onResult, int i) {
        this.classId = 2;
        this.enabled = enabled;
        this.selection = emptyScreenType;
        this.locale = documents;
        this.label = sorting;
        this.onChange = onSortingChange;
        this.hint = items;
        this.validation = itemContent;
        this.modifier = onDismiss;
        this.startDate = menuModifier;
        this.endDate = scrollState;
        this.onResult = onResult;
    }
}

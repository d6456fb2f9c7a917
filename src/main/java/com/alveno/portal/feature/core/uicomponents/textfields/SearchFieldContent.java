/*
 * Forwards a stored set of search-field arguments to one of two search-field functions, chosen by
 * kind. Kind 0 calls TextFieldsKt.SearchTextField and any other value calls
 * DocumentSearchScreenKt.DocumentSearchField. Both branches pass the same text, change callback,
 * done callback, focus requester and modifier, differing only in the target. The second invoke
 * argument is unboxed but its value is not used. The stored flags, with the low bit set, go
 * through d0 before being passed on.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.p_2;
import com.alveno.portal.feature.uss.ui.search.DocumentSearchScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class SearchFieldContent implements Function2 {
    /**
     * 0 routes to SearchTextField; every other value routes to DocumentSearchField.
     */
    public final int kind;
    public final String text;
    public final Function1 onValueChange;
    public final Function0 onDone;
    /**
     * Passed on as flags | 1, so the low bit is always set before d0: 4 becomes 5, while 5 stays
     * 5.
     */
    public final int flags;
    public final Modifier modifier;
    public final p_2 focusRequester;

    public SearchFieldContent(
            String text,
            Function1 onValueChange,
            Function0 onDone,
            p_2 focusRequester,
            Modifier modifier,
            int flags,
            int kind) {
        this.kind = kind;
        this.text = text;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.focusRequester = focusRequester;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {

            case 0: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iD02 = androidx.compose.runtime.d_2.d0(this.flags | 1);
                p_2 focusRequester = this.focusRequester;
                Modifier oVar2 = this.modifier;
                // Argument order matches the stored fields one for one, with the composer and the
                // derived flag word last.
                TextFieldsKt.SearchTextField(this.text, this.onValueChange, this.onDone, focusRequester, oVar2, composer2, iD02);
                return Unit.INSTANCE;
            }
            default: {
            Composer composer3 = (Composer) obj;
            ((Integer) obj2).intValue();
            int iD03 = androidx.compose.runtime.d_2.d0(this.flags | 1);
            String str2 = this.text;
            Function1 oneArgFunction2 = this.onValueChange;
            Function0 actionCallback2 = this.onDone;
            p_2 focusRequester2 = this.focusRequester;
            Modifier oVar3 = this.modifier;
            DocumentSearchScreenKt.DocumentSearchField(str2, oneArgFunction2, actionCallback2, focusRequester2, oVar3, composer3, iD03);
            return Unit.INSTANCE;
            }
        }
    }
}

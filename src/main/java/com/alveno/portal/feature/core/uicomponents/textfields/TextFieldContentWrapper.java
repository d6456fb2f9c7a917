/*
 * Stores the arguments of one of five composable calls and replays that call when invoked with a
 * composer. The kind field chooses the target: 0 PhoneTextField, 1 AddressTextField, 2
 * ReportContent, 3 ReferencesList, and any other value ContentRow. Each constructor fixes kind and
 * spreads its arguments over the same generic Object fields. label, for instance, holds a String
 * for kinds 0, 1 and 4, a ReportDetailsModel for 2 and paging items for 3. invoke casts each field
 * back to the type its constructor stored, and the kind set by the constructor keeps those casts
 * valid.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.itservice.ui.edit.search.AddressSearchKt;
import com.alveno.portal.feature.references.ui.ReferencesScreenKt;
import app.ui.actionbuttons.FontFileUtils;
import fields.AddressField;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;
import lang.Unit;
import reports.ReportDetailsModel;
import views.DrawableResolver;

import java.util.List;

public final class TextFieldContentWrapper implements BinaryCallback {
    /**
     * Set only by the constructors. In declaration order they set 0, 1, 4, 2 and 3, so the
     * constructor with the two a_2 arguments sets 4.
     */
    public final int kind;
    /**
     * Holds the phone value String for kind 0, the AddressField for 1, the Bitmap for 2, the first
     * ActionCallback for 3 and the first a_2 for 4.
     */
    public final Object value;
    public final androidx.compose.ui.o_2 modifier;
    public final Object label;
    /**
     * Holds a OneArgFunction for kinds 0 to 3 but an Integer for kind 4, read back as ContentRow's
     * Integer argument and possibly null.
     */
    public final Object onValueChange;
    public final boolean enabled;
    public final Object callback;
    public final Object content;
    /**
     * Which int goes through d0 with its low bit set depends on kind. Kinds 1, 3 and 4 transform
     * flags and pass changed unchanged. Kinds 0 and 2 transform changed and pass flags unchanged
     * as an earlier argument.
     */
    public final int flags;
    public final int changed;

    /**
     * Kind 0 constructor: parameters appear in the order PhoneTextField receives them, except that
     * i2 becomes changed, the int run through d0.
     */
    public TextFieldContentWrapper(
            String str,
            OneArgFunction oneArgFunction,
            OneArgFunction oneArgFunction2,
            ValidationResult validationResult,
            int i,
            androidx.compose.ui.o_2 oVar,
            String str2,
            boolean z,
            int i2) {
        this.kind = 0;
        this.label = str;
        this.onValueChange = oneArgFunction;
        this.callback = oneArgFunction2;
        this.content = validationResult;
        this.flags = i;
        this.modifier = oVar;
        this.value = str2;
        this.enabled = z;
        this.changed = i2;
    }

    /**
     * Kind 1 constructor; go by position, not by name. The ValidationResult goes into content and
     * the OneArgFunction named modifier into callback. The boolean named flags goes into enabled,
     * and the int named enabled into flags, which invoke runs through d0.
     */
    public TextFieldContentWrapper(
            AddressField field,
            OneArgFunction onValueChange,
            String str,
            androidx.compose.ui.o_2 oVar,
            ValidationResult callback,
            OneArgFunction modifier,
            boolean flags,
            int enabled,
            int i2) {
        this.kind = 1;
        this.value = field;
        this.onValueChange = onValueChange;
        this.label = str;
        this.modifier = oVar;
        this.content = callback;
        this.callback = modifier;
        this.enabled = flags;
        this.flags = enabled;
        this.changed = i2;
    }

    /**
     * Kind 4 constructor: the a_2 arguments go into value and content. The parameter named changed
     * goes into flags, and i2 into changed, which reaches ContentRow untransformed.
     */
    public TextFieldContentWrapper(
            androidx.compose.runtime.internal.a_2 composableLambda,
            androidx.compose.ui.o_2 modifier,
            String prefix,
            Integer maxLines,
            boolean flags,
            ActionCallback trailingIcon,
            androidx.compose.runtime.internal.a_2 leadingIcon,
            int changed,
            int i2) {
        this.value = composableLambda;
        this.modifier = modifier;
        this.label = prefix;
        this.onValueChange = maxLines;
        this.enabled = flags;
        this.callback = trailingIcon;
        this.content = leadingIcon;
        this.flags = changed;
        this.changed = i2;
        this.kind = 4;
    }

    /**
     * Kind 2 constructor: the report model goes into label, the Bitmap into value, the list into
     * callback and the ActionCallback into content. These are the slots the kind 2 branch casts
     * them from.
     */
    public TextFieldContentWrapper(
            ReportDetailsModel reportDetailsModel,
            Bitmap bitmap,
            boolean z,
            List list,
            int i,
            ActionCallback actionCallback,
            OneArgFunction oneArgFunction,
            androidx.compose.ui.o_2 oVar,
            int i2) {
        this.kind = 2;
        this.label = reportDetailsModel;
        this.value = bitmap;
        this.enabled = z;
        this.callback = list;
        this.flags = i;
        this.content = actionCallback;
        this.onValueChange = oneArgFunction;
        this.modifier = oVar;
        this.changed = i2;
    }

    /**
     * Kind 3 constructor: paging items go into label, and the three ActionCallbacks into value,
     * callback and content in that order, which is the order ReferencesList receives them.
     */
    public TextFieldContentWrapper(
            boolean z,
            androidx.paging.compose.c_2 pagingItems,
            ActionCallback actionCallback,
            OneArgFunction oneArgFunction,
            ActionCallback actionCallback2,
            ActionCallback actionCallback3,
            androidx.compose.ui.o_2 oVar,
            int i,
            int i2) {
        this.kind = 3;
        this.enabled = z;
        this.label = pagingItems;
        this.value = actionCallback;
        this.onValueChange = oneArgFunction;
        this.callback = actionCallback2;
        this.content = actionCallback3;
        this.modifier = oVar;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: changed 8 becomes 9 before d0. The second invoke argument is unboxed in
                // every branch but never used.
                int iD0 = androidx.compose.runtime.d_2.d0(this.changed | 1);
                androidx.compose.ui.o_2 oVar = this.modifier;
                boolean z = this.enabled;
                TextFieldsKt.PhoneTextField(
                        (String) this.label,
                        (OneArgFunction) this.onValueChange,
                        (OneArgFunction) this.callback,
                        (ValidationResult) this.content,
                        this.flags,
                        oVar,
                        (String) this.value,
                        z,
                        composer,
                        iD0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iD02 = androidx.compose.runtime.d_2.d0(this.flags | 1);
                boolean z2 = this.enabled;
                // Passes two int words: the transformed flags, then changed unchanged.
                AddressSearchKt.AddressTextField(
                        (AddressField) this.value,
                        (OneArgFunction) this.onValueChange,
                        (String) this.label,
                        this.modifier,
                        (ValidationResult) this.content,
                        (OneArgFunction) this.callback,
                        z2,
                        composer2,
                        iD02,
                        this.changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iD03 = androidx.compose.runtime.d_2.d0(this.changed | 1);
                androidx.compose.ui.o_2 oVar2 = this.modifier;
                DrawableResolver.ReportContent(
                        (ReportDetailsModel) this.label,
                        (Bitmap) this.value,
                        this.enabled,
                        (List) this.callback,
                        this.flags,
                        (ActionCallback) this.content,
                        (OneArgFunction) this.onValueChange,
                        oVar2,
                        composer3,
                        iD03);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iD04 = androidx.compose.runtime.d_2.d0(this.flags | 1);
                androidx.compose.ui.o_2 oVar3 = this.modifier;
                int i = this.changed;
                boolean z3 = this.enabled;
                // Passes the enabled flag first and changed unchanged as the last argument.
                ReferencesScreenKt.ReferencesList(z3, (androidx.paging.compose.c_2) this.label, (ActionCallback) this.value, (OneArgFunction) this.onValueChange, (ActionCallback) this.callback, (ActionCallback) this.content, oVar3, composer4, iD04, i);
                return Unit.INSTANCE;
            }
            // Reached for kind 4 and for any kind value not listed above.
            default: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();

                int iD05 = androidx.compose.runtime.d_2.d0(this.flags | 1);
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.value;
                androidx.compose.runtime.internal.a_2 composableLambda2 = (androidx.compose.runtime.internal.a_2) this.content;
                int i3 = this.changed;
                FontFileUtils.ContentRow(composableLambda, this.modifier, (String) this.label, (Integer) this.onValueChange, this.enabled, (ActionCallback) this.callback, composableLambda2, composer5, iD05, i3);
                return Unit.INSTANCE;
            }
        }
    }
}

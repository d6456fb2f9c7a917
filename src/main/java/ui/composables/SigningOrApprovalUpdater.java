/*
 * One class that serves two composables. The constructor used sets kind, and invoke switches on
 * kind to call either DimensionUtils.MarkDetailsForm or
 * SigningSheets.SigningOrApprovalConfirmationBottomSheet. Several fields are typed loosely as
 * Object or Enum because each holds a different type depending on kind. invoke casts each field
 * back to the type the matching constructor stored. Both branches pass changedFlags with its low
 * bit set.
 */
package ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;

import com.alveno.portal.feature.core.model.DocumentSigningMethod;
import com.alveno.portal.feature.core.model.MarkUIModel;
import com.alveno.portal.feature.uss.ui.documentcard.signing.SigningSheets;

import app.support.DimensionUtils;

import java.util.List;

public final class SigningOrApprovalUpdater implements mc.e_2 {
    /**
     * Holds an o_2 when kind is 0 and an mc.a_2 when kind is 1.
     */
    public final Object callback;
    /**
     * Holds a MarkUIModel when kind is 0 and a DocumentSigningMethod when kind is 1.
     */
    public final Enum model;
    /**
     * Holds the mc.c_2 confirm callback when kind is 0 and an mc.a_2 when kind is 1.
     */
    public final Zb.b_2 onConfirm;
    public final int changedFlags;
    public final String title;
    public final mc.c_2 onSelect;
    public final boolean primary;
    public final mc.a_2 onChange;
    /**
     * Holds a List when kind is 0 and a String when kind is 1.
     */
    public final Object items;
    public final boolean secondary;
    // Selects which composable this lambda renders: 0 for the mark form, 1 for the signing sheet.
    public final int kind;
    /**
     * Holds an mc.c_2 when kind is 0 and a String when kind is 1.
     */
    public final Object action;

    /**
     * Parameters follow MarkDetailsForm's argument order, and invoke relays them in that same
     * order.
     */
    public SigningOrApprovalUpdater(MarkUIModel model, List items, mc.c_2 onSelect, String title, boolean primary, mc.c_2 action, boolean secondary, mc.a_2 onChange, mc.c_2 onConfirm, o_2 callback, int changedFlags) {
        kind = 0;
        this.model = model;
        this.items = items;
        this.onSelect = onSelect;
        this.title = title;
        this.primary = primary;
        this.action = action;
        this.secondary = secondary;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameters follow the bottom sheet's argument order, so invoke passes them back in the same
     * sequence.
     */
    public SigningOrApprovalUpdater(boolean primary, boolean secondary, DocumentSigningMethod model, String title, String items, String action, mc.a_2 onChange, mc.a_2 onConfirm, mc.a_2 callback, mc.c_2 onSelect, int changedFlags) {
        kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.model = model;
        this.title = title;
        this.items = items;
        this.action = action;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.callback = callback;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // kind never changes after construction, so every call on one instance takes the same
        // branch.
        switch (kind) {
            case 0:
                ((Integer) changedObject).intValue();
                // Example: changedFlags 6 reaches d0 as 6 | 1 = 7, while a value that is already
                // odd passes through unchanged.
                DimensionUtils.MarkDetailsForm((MarkUIModel) model, (List) items, onSelect, title, primary, (mc.c_2) action, secondary, onChange, (mc.c_2) onConfirm, (o_2) callback, (Composer) composerObject, androidx.compose.runtime.d_2.d0(changedFlags | 1));
                return Zb.l.a;
            // The default branch handles kind 1, the only other value either constructor sets.
            default:
                ((Integer) changedObject).intValue();
                SigningSheets.SigningOrApprovalConfirmationBottomSheet(primary, secondary, (DocumentSigningMethod) model, title, (String) items, (String) action, onChange, (mc.a_2) onConfirm, (mc.a_2) callback, onSelect, (Composer) composerObject, androidx.compose.runtime.d_2.d0(changedFlags | 1));
                return Zb.l.a;
        }
    }
}

/*
 * Builds, once when the class is initialized, a table from each ContactItemTypeUIModel constant's
 * ordinal to a case number that switches over that enum look up.
 */
package com.alveno.portal.ui.fragment;

import com.alveno.portal.feature.insurance.ui.info.model.ContactItemTypeUIModel;

// Ordinal-to-case table used by switches over ContactItemTypeUIModel.
public abstract class ContactItemTypeMapping {
    public static final int[] $SwitchMap$com$dtek$portal$feature$insurance$ui$info$model$ContactItemTypeUIModel;

    static {
        // Sized to the enum's current constant count, so every ordinal is in range. Slots not set
        // below stay 0. Phone gets 1, Email 2, Link 3 and Address 4. A constant absent at run time
        // throws NoSuchFieldError, which is caught so the remaining slots still fill in.
        int[] table = new int[ContactItemTypeUIModel.values().length];
        try {
            table[ContactItemTypeUIModel.Phone.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[ContactItemTypeUIModel.Email.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[ContactItemTypeUIModel.Link.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[ContactItemTypeUIModel.Address.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dtek$portal$feature$insurance$ui$info$model$ContactItemTypeUIModel = table;
    }
}

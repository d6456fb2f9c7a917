/*
 * Holds every argument of one EditVacationScreenKt.LabelValueRow call, so that invoke can repeat
 * that call on the Composer it is given and return Zb.l.a.
 */
package com.alveno.portal.feature.vacations.ui.edit;

public final class EditIconLambda implements mc.e_2 {
    public final int titleResId;

   public final String contentDescription;

    public final androidx.compose.ui.o_2 modifier;
    public final long tint;
    public final int changedFlags;
    public final int defaultFlags;

    public EditIconLambda(int titleResId, String contentDescription, androidx.compose.ui.o_2 modifier, long tint, int changedFlags, int defaultFlags) {
        this.titleResId = titleResId;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        // The second argument must be a non-null Integer or the cast above throws, and its value
        // is not used. The low bit is forced on before d0, so a changedFlags of 4 becomes 5, while
        // defaultFlags is passed unchanged.
        int changed = androidx.compose.runtime.d_2.d0(changedFlags | 1);
        long tint = this.tint;
        int defaultFlags = this.defaultFlags;
        EditVacationScreenKt.LabelValueRow(titleResId, contentDescription, this.modifier, tint, composer, changed, defaultFlags);
        return Zb.l.a;
    }
}

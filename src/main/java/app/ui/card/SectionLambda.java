/*
 * Captures a modifier and an int so that Compose can call one of five small composables again.
 * Branches 0 to 3 take only a modifier and derive their flags from the stored int. The default
 * Divider branch instead passes the stored int as an argument.
 */
package app.ui.card;

import base.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import common.ApiClientFactory;

import com.alveno.portal.feature.core.uicomponents.CoreUiComponents;

import functions.BinaryCallback;

public final class SectionLambda implements BinaryCallback {
    public final int branch;
    public final Modifier modifier;
    public final int changeFlags;

    /**
     * Fixes branch 4, the Divider default. The first int goes to changeFlags, which that branch
     * passes to Divider as a plain argument.
     */
    public SectionLambda(int changeFlags, Modifier flags, int i) {
        this.branch = 4;
        this.changeFlags = changeFlags;
        this.modifier = flags;
    }

    /**
     * The branch comes from the third int. Values 0 to 3 restart a modifier-only composable, and
     * any other value restarts the Divider.
     */
    public SectionLambda(Modifier flags, int changeFlags, int i) {
        this.branch = i;
        this.modifier = flags;
        this.changeFlags = changeFlags;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        int i = this.branch;
        // The cast and the Integer null-check happen before the switch, so they apply to every
        // branch.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Branches 0 to 3 set the low bit on the stored flags before the update. For
                // example, a stored value of 4 gives 4 | 1 = 5.
                int changed = androidx.compose.runtime.d_2.updateChangedFlags(this.changeFlags | 1);
                com.bumptech.glide.d_2.f(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = androidx.compose.runtime.d_2.updateChangedFlags(this.changeFlags | 1);
                CoreUiComponents.centeredSpinner(this.modifier, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = androidx.compose.runtime.d_2.updateChangedFlags(this.changeFlags | 1);
                CoreUiComponents.SpinnerLoader(this.modifier, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                int changed4 = androidx.compose.runtime.d_2.updateChangedFlags(this.changeFlags | 1);
                com.bumptech.glide.d_2.d(this.modifier, composer, changed4);
                return Unit.INSTANCE;
            default:
                // Here changeFlags is Divider's first argument rather than the flags base, and the
                // flags come from the constant 1.
                int changed5 = androidx.compose.runtime.d_2.updateChangedFlags(1);
                ApiClientFactory.Divider(this.changeFlags, changed5, composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Captures the arguments of one insurance-card composable so Compose can call it again with the
 * same model, enabled flag, two callbacks, click handler and modifier. invoke casts its first
 * argument to Composer, null-checks the Integer and forwards everything along with a flags value.
 */
package app.ui.card;

import base.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import insurance.ui.model.InsuranceUIModel;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

public final class BoundContentLambda implements BinaryCallback {
    public final boolean enabled;
    public final OneArgFunction onClick;
    public final ActionCallback onFirst;
    public final ActionCallback onSecond;
    public final Modifier modifier;
    public final InsuranceUIModel state;

    public BoundContentLambda(InsuranceUIModel state, boolean enabled, ActionCallback onFirst, ActionCallback onSecond, OneArgFunction onClick, Modifier modifier, int i) {
        this.state = state;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 alone, whatever int was given to the constructor.
        com.bumptech.glide.c_2.c(this.state, this.enabled, this.onFirst, this.onSecond, this.onClick, this.modifier, composer, androidx.compose.runtime.d_2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

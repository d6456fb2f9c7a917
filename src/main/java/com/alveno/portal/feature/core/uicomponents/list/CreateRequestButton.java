/*
 * Supplies the composable body for two button slots, chosen by the variant field: primary uses
 * variant 0 and alternate uses variant 1. Both branches draw the same labelled text button through
 * ActionButtons.TextButton, with a click callback kept in the composition. The branches differ
 * only in the replace-group key they open, which keeps their remembered slots apart.
 */
package com.alveno.portal.feature.core.uicomponents.list;

import kotlin.Unit;

import actions.ActionCallbackImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.i_2;
import app.ui.actionbuttons.ActionButtons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreateRequestButton implements Function2 {
    public static final CreateRequestButton primary;
    public static final CreateRequestButton alternate;

    /**
     * 0 selects the first branch; any other value, including 1, takes the default branch.
     */
    public final int variant;

    static {
        primary = new CreateRequestButton(0);
        alternate = new CreateRequestButton(1);
    }

    public CreateRequestButton(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer3 = (Composer) obj;
                // The body is skipped only when the low two bits of the int equal 2 and the
                // composer reports skipping. For example, 6 (6 & 3 = 2) while skipping jumps to
                // the group end, while 3 or 0 always draws the button.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    composerImpl.startReplaceGroup(-1455686246);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The remembered slot is compared to i_2.a, and on a match a new
                    // ActionCallbackImpl(6) is created and stored. Later recompositions therefore
                    // reuse the same callback instance instead of building a new one.
                    if (rememberedValue == i_2.a) {
                        rememberedValue = new ActionCallbackImpl(6);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 actionCallback = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    ActionButtons.TextButton("Створити запит", actionCallback, null, false, false, null, 0L, composerImpl, 54, 124);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer4;
                    composerImpl2.startReplaceGroup(279577630);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (rememberedValue2 == i_2.a) {
                        rememberedValue2 = new ActionCallbackImpl(6);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 actionCallback2 = (Function0) rememberedValue2;
                    composerImpl2.endReplaceGroup();
                    ActionButtons.TextButton("Створити запит", actionCallback2, null, false, false, null, 0L, composerImpl2, 54, 124);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Turns a zero-argument callback and an enabled flag into a two-argument composable body, and
 * variant decides which control it draws. Variant 0 draws a radio indicator, 1 draws a filter
 * footer, and any other value draws a sheet action. Each branch passes the stored callback and
 * canSend to that control unchanged and returns Unit.
 */
package com.alveno.portal.feature.profile.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.radiobutton.RadioButtonUtils;

import com.alveno.portal.feature.uss.ui.search.filters.FilterBottomSheetKt;

import sheets.SheetComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {

    /**
     * Set once by a constructor; only 0 and 1 have their own branches, so 2 and every other value
     * reach the default branch.
     */
    public final int variant;
    public final Function0 action;
    /**
     * Passed as the last boolean argument of whichever control the variant draws.
     */
    public final boolean canSend;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The control is drawn unless the low two bits of the changed mask equal 2 and the
                // composer is skipping. For example, a mask of 6 gives 6 & 3 = 2, so a skipping
                // composer calls skipToGroupEnd instead, while a mask of 1 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    boolean radioEnabled = this.canSend;
                    RadioButtonUtils.RadioIndicator(0, composer, null, this.action, radioEnabled);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    boolean footerEnabled = this.canSend;
                    // The int literals ahead of the composer are passed through as they stand.
                    FilterBottomSheetKt.FilterFooter(2131887850, 0, composer2, this.action, footerEnabled);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    boolean sheetEnabled = this.canSend;
                    SheetComposables.sheetAction(2131887028, 0, 4, composer3, this.action, null, sheetEnabled);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Callers pick the variant freely; note that this constructor stores canSend before action,
     * the reverse of the field order.
     */
    public DialogContentLambda(int i, Function0 actionCallback, boolean enabled) {
        this.variant = i;
        this.canSend = enabled;
        this.action = actionCallback;
    }

    /**
     * Fixes variant at 2, which always takes the default sheet-action branch.
     */
    public DialogContentLambda(Function0 actionCallback, boolean enabled) {
        this.variant = 2;
        this.action = actionCallback;
        this.canSend = enabled;
    }
}

/*
 * Composable lambda that takes a composer and passes its two mc.a_2 arguments and modifier either
 * to TimerDialog, for variant 0, or to ComposableRouter.Content, for any other variant. The second
 * invoke argument is ignored. Both branches pass d_2.d0(1) as the last argument and return Zb.l.a.
 */
package com.alveno.portal.feature.logouttimer;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.l;

import app.ui.actionbuttons.ComposableRouter;
import dialogs.TimerDialogsKt;

public final class LogoutTimerContent implements mc.e_2 {
    public final int variant;
    public final mc.a_2 content;
    public final mc.a_2 secondContent;
    public final l modifier;

    /**
     * The variant is the last parameter. 0 selects TimerDialog, and any other value, such as 1,
     * selects ComposableRouter.Content.
     */
    public LogoutTimerContent(mc.a_2 content, mc.a_2 secondContent, l modifier, int unused, int variant) {
        this.variant = variant;
        this.content = content;
        this.secondContent = secondContent;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The composer is cast once before the switch because both branches pass it on.
        j_2 composer = (j_2) obj;
        switch (variant) {
            case 0: {
                int currentCompositeKeyHash = d_2.d0(1);
                TimerDialogsKt.TimerDialog(this.content, this.secondContent, this.modifier, composer, currentCompositeKeyHash);
                return Zb.l.a;
            }
            default: {
                int currentCompositeKeyHash = d_2.d0(1);
                ComposableRouter.Content(this.content, this.secondContent, this.modifier, composer, currentCompositeKeyHash);
                return Zb.l.a;
            }
        }
    }
}

/*
 * Draws one of three composables from stored arguments when invoked with a Composer: timer text,
 * an edit button or an accent delete button, chosen by kind. The first constructor fixes kind to 0
 * and stores a String. The second stores a click callback and a kind chosen by the caller. invoke
 * casts content back to the type that its branch needs.
 */
package com.alveno.portal.feature.core.uicomponents.timer;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;

import app.ads.ui.IconButtonsKt;

public final class TimerComposableLambda implements mc.e_2 {
    public final Object content;
    public final float size;
    public final o_2 modifier;
    public final int changed;
    public final int kind;

    /**
     * Timer-text form: kind is 0, so invoke leaves the switch and falls through to TimerContent
     * with content as a String.
     */
    public TimerComposableLambda(String content, float size, o_2 modifier, int changed) {
        this.kind = 0;
        this.content = content;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Button form: kind 1 selects the accent delete button and any other nonzero kind selects the
     * edit button. Passing 0 here makes invoke cast the callback to String, which throws
     * ClassCastException.
     */
    public TimerComposableLambda(mc.a_2 onClick, o_2 modifier, float size, int changed, int kind) {
        this.kind = kind;
        this.content = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        switch (this.kind) {
            case 0: {
                // The timer text is drawn below
                break;
            }
            default: {
                // The stored changed value has bit 1 set before it goes to d0. The second invoke
                // argument is read but its value is not used.
                int changedFlags = androidx.compose.runtime.d_2.d0(this.changed | 1);
                o_2 modifier = this.modifier;
                float size = this.size;
                IconButtonsKt.editButton((mc.a_2)this.content, modifier, size, composer, changedFlags);
                return l.a;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.d_2.d0(this.changed | 1);
                // This branch needs the stored modifier to be an androidx.compose.ui.l, or the
                // cast throws ClassCastException.
                androidx.compose.ui.l modifier = (androidx.compose.ui.l)this.modifier;
                float size = this.size;
                IconButtonsKt.accentDeleteButton((mc.a_2)this.content, modifier, size, composer, changedFlags);
                return l.a;
            }
        }
        int changedFlags = androidx.compose.runtime.d_2.d0(this.changed | 1);
        TimerCircleProgressBarKt.TimerContent((String)this.content, this.size, this.modifier, composer, changedFlags);
        return l.a;
    }
}

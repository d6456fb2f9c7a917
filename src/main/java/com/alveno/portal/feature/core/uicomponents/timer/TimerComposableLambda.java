package com.alveno.portal.feature.core.uicomponents.timer;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ads.ui.IconButtonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps one of three composable calls behind a single two-argument callback; kind picks which one,
 * and content holds a String for kind 0 or a callback otherwise.
 */
public final class TimerComposableLambda implements Function2 {
    public final Object content;
    public final float size;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    /**
     * Builds the timer-text variant, so kind is always 0 and content must stay a String for the
     * cast below.
     */
    public TimerComposableLambda(String content, float size, Modifier modifier, int changed) {
        this.kind = 0;
        this.content = content;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Builds a button variant; any kind other than 1 falls to the edit button, so passing 0 here
     * would cast the callback to String and fail.
     */
    public TimerComposableLambda(Function0 onClick, Modifier modifier, float size, int changed, int kind) {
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
        // Case 0 breaks out to the shared timer call after the switch; every other kind returns
        // from inside the switch.
        switch (this.kind) {
            case 0: {
                // The timer text is drawn below
                break;
            }
            default: {
                // Bit 0 of the changed flags is forced on before re-encoding, so the call
                // recomposes rather than reusing the stored value.
                int changedFlags = androidx.compose.runtime.d_2.d0(this.changed | 1);
                Modifier modifier = this.modifier;
                float size = this.size;
                IconButtonsKt.editButton((Function0)this.content, modifier, size, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.d_2.d0(this.changed | 1);
                // The delete button takes the narrower modifier type, so this cast fails if a
                // different modifier kind was stored.
                Modifier.Companion modifier = (Modifier.Companion)this.modifier;
                float size = this.size;
                IconButtonsKt.accentDeleteButton((Function0)this.content, modifier, size, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
        int changedFlags = androidx.compose.runtime.d_2.d0(this.changed | 1);
        TimerCircleProgressBarKt.TimerContent((String)this.content, this.size, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

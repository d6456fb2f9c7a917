/*
 * Builds a table indexed by Lifecycle.State ordinal in which RESUMED maps to 1 and every other
 * state to 0, so a switch over lifecycle states can branch on a fixed case number.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.card;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle state ordinals to switch case numbers.
public abstract class StreamingCardLifecycleMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        int[] mapping = new int[Lifecycle.State.values().length];
        // If RESUMED is absent from the enum at run time, the NoSuchFieldError is caught and every
        // entry of the table stays 0.
        try {
            mapping[Lifecycle.State.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$State = mapping;
    }
}

/*
 * Builds, once at class load, a lookup from lifecycle event ordinal to a case number.
 */
package com.alveno.portal.feature.uss.ui.documentcard.deeplinking;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the branch numbers used in switch statements.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized to the full event count so any ordinal indexes safely. ON_START gets 1 and
        // ON_PAUSE gets 2. Every other event stays 0 and matches no case, as does a constant
        // missing at run time, because NoSuchFieldError is swallowed.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}

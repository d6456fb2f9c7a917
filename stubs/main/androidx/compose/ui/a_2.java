/*
 * Drop-in for R8's name of compose-ui's ComposedModifierKt as the Kotlin files call it: c =
 * materializeModifier (internal to Kotlin callers), handing on to the real library.
 */
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class a_2 {
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private a_2() {
    }
}

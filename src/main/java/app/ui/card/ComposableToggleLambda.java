/*
 * Holds a title, subtitle, two booleans, a modifier and two ints, and forwards them all to a_2.h
 * each time it is invoked, returning Unit.INSTANCE.
 */
package app.ui.card;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.o_2;

import function.BinaryCallback;
import lang.Unit;

public final class ComposableToggleLambda implements BinaryCallback {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final o_2 modifier;
    public final int changedFlags;
    public final int flags;

    public ComposableToggleLambda(String title, String subtitle, boolean enabled, boolean selected, o_2 modifier, int changedFlags, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        // The second argument must be a non-null Integer, or the cast on the next line throws.
        j_2 composer1 = (j_2) composer;
        ((Integer) version).getClass();
        // changedFlags | 1 sets the lowest bit before d_2.d0, e.g. 4 becomes 5; flags passes
        // unchanged as the last argument.
        int d0 = androidx.compose.runtime.d_2.d0(changedFlags | 1);
        o_2 modifier2 = modifier;
        int i = flags;
        android.support.v4.media.session.a_2.h(title, subtitle, enabled, selected, modifier2, composer1, d0, i);
        return Unit.INSTANCE;
    }
}

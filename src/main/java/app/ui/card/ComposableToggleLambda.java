package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Captures toggle row arguments so the composable can be called again with the same values.
 */
public final class ComposableToggleLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final Modifier modifier;
    public final int changedFlags;
    public final int flags;

    public ComposableToggleLambda(String title, String subtitle, boolean enabled, boolean selected, Modifier modifier, int changedFlags, int flags) {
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
        Composer composer1 = (Composer) composer;
        ((Integer) version).getClass();
        // d0 gets changedFlags | 1, while flags is passed through as a separate argument.
        int d0 = androidx.compose.runtime.d_2.d0(changedFlags | 1);
        Modifier modifier2 = modifier;
        int i = flags;
        android.support.v4.media.session.a_2.h(title, subtitle, enabled, selected, modifier2, composer1, d0, i);
        return Unit.INSTANCE;
    }
}

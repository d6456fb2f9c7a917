/*
 * Bundles three toggle states, each with its change callback, plus a Modifier, and replays them
 * through invoke. invoke casts the first argument to a Composer and calls c_2.l in
 * com.bumptech.glide with the seven stored values, the composer and a flag computed from the
 * literal 1 with d_2.d0.
 */
package app.callbacks2;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    /**
     * The three state/callback pairs keep the order start, end, default, which is the same order
     * in which c_2.l receives them.
     */
    public final boolean checkedOnStart;
    public final Function1 onStartChange;
    public final boolean checkedOnEnd;
    public final Function1 onEndChange;
    public final boolean checkedDefault;
    public final Function1 onDefaultChange;
    public final Modifier collector;

    public ToggleContent(boolean checkedOnStart, Function1 onStartChange, boolean checkedOnEnd, Function1 onEndChange, boolean checkedDefault, Function1 onDefaultChange, Modifier collector, int changed) {
        this.checkedOnStart = checkedOnStart;
        this.onStartChange = onStartChange;
        this.checkedOnEnd = checkedOnEnd;
        this.onEndChange = onEndChange;
        this.checkedDefault = checkedDefault;
        this.onDefaultChange = onDefaultChange;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag depends on no field, so it is identical for every instance.
        int changed = androidx.compose.runtime.d_2.d0(1);
        int i = changed;
        com.bumptech.glide.c_2.l(checkedOnStart, onStartChange, checkedOnEnd, onEndChange, checkedDefault, onDefaultChange, collector, composer, i);

        return l.a;
    }
}

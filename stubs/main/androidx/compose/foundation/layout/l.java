/*
 * Drop-in for R8's name of foundation-layout's BoxKt as the Kotlin files call it: e =
 * maybeCachedBoxMeasurePolicy (internal to Kotlin callers), handing on to the real library.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class l {
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private l() {
    }
}

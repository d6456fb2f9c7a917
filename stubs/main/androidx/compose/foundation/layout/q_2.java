/*
 * Drop-in for R8's name of foundation-layout's ColumnKt as the Kotlin files call it: a =
 * columnMeasurePolicy (internal to Kotlin callers), handing on to the real library.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class q_2 {
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    private q_2() {
    }
}

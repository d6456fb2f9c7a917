/*
 * Drop-in for R8's name of material3's TypographyKt as the Kotlin files use it: a = LocalTypography
 * (the real composition local, internal to Kotlin callers).
 */
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class N1_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private N1_2() {
    }
}

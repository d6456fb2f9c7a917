/*
 * Drop-in for R8's name of foundation-layout's RowScopeInstance as the files use it: a = the
 * instance (the real object).
 */
package androidx.compose.foundation.layout;

public final class h0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private h0_2() {
    }
}

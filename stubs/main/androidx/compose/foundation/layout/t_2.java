/*
 * Drop-in for R8's name of foundation-layout's ColumnScopeInstance as the files use it: a = the
 * instance (the real object).
 */
package androidx.compose.foundation.layout;

public final class t_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private t_2() {
    }
}

/*
 * Drop-in for R8's merged singleton holder T_2 as the files use it statically: f = the structural
 * equality mutation policy (from the real library). Type uses of T_2 are mended to Object.
 */
package androidx.compose.runtime;

public final class T_2 {
    public static final SnapshotMutationPolicy<Object> f = SnapshotStateKt.structuralEqualityPolicy();

    private T_2() {
    }
}

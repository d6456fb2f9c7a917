/*
 * Drop-in for R8's name of dagger.internal.Preconditions: c(x) = checkNotNullFromProvides(x), handing
 * on to the real library.
 */
package bh;

public final class b_2 {
    public static <T> T c(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }

    private b_2() {
    }
}

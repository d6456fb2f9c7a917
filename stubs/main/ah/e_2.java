/*
 * Drop-in for R8's name of dagger.hilt.internal.UnsafeCasts: a(x) = unsafeCast(x), handing on to the
 * real library.
 */
package ah;

public final class e_2 {
    public static <T> T a(Object delegate) {
        return dagger.hilt.internal.UnsafeCasts.unsafeCast(delegate);
    }

    private e_2() {
    }
}

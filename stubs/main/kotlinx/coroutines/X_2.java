/*
 * Drop-in for R8's name of kotlinx.coroutines.GlobalScope as the files use it: a = the instance.
 */
package kotlinx.coroutines;

public final class X_2 {
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private X_2() {
    }
}

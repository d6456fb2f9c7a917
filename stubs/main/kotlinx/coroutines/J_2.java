/*
 * Drop-in for R8's name of kotlinx.coroutines.Dispatchers as the files use it: a = Default,
 * b = Unconfined (its declaration order). Hands on to the real dispatchers.
 */
package kotlinx.coroutines;

public final class J_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getUnconfined();

    private J_2() {
    }
}

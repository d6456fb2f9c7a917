/*
 * Drop-in for R8's merged kotlinx.coroutines.flow helpers as the files call them: c(value) =
 * MutableStateFlow(value). Hands on to the real library.
 */
package kotlinx.coroutines.flow;

public final class i_2 {
    public static <T> MutableStateFlow<T> c(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    private i_2() {
    }
}

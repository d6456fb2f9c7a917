/*
 * Drop-in for R8's merged kotlinx.coroutines helpers (BuildersKt, CoroutineScopeKt, SupervisorKt) as
 * the files call them: v(scope, context, start, block, mask) = launch with defaults (a set bit means
 * "use the default": bit 1 context, bit 2 start), b(context) = CoroutineScope(context), d() =
 * SupervisorJob(). Hands on to the real library.
 */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class A_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job v(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, ctx, st, block);
    }

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CompletableJob d() {
        return SupervisorKt.SupervisorJob(null);
    }

    private A_2() {
    }
}

/*
 * Drop-in for R8's name of compose-foundation's LazyListScope as the files call it statically (its
 * `$default` helpers): b(scope, content) = item(content), a(scope, count, key, content, mask) =
 * items(count, key, itemContent) (a set mask bit means "use the default": bit 2 key, bit 4
 * contentType), d(scope, content) = stickyHeader(content). Hands on to the real scope. Type uses are
 * mended to LazyListScope.
 */
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class l {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(LazyListScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, index -> null, itemContent);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(LazyListScope scope, Function3 content) {
        scope.stickyHeader(null, null, content);
    }

    private l() {
    }
}

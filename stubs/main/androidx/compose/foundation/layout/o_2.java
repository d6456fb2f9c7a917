/*
 * Drop-in for R8's merged BoxScopeInstance / WindowInsets helpers of foundation-layout as the Kotlin
 * files use them: b = BoxScopeInstance (the real object, internal to Kotlin callers).
 */
package androidx.compose.foundation.layout;

public final class o_2 {
    public static final BoxScope b = BoxScopeInstance.INSTANCE;

    private o_2() {
    }
}

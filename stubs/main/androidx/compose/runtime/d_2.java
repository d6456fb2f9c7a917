/*
 * Drop-in for R8's merged static class of compose-runtime top-level functions as the Kotlin files
 * call it: each member hands on to the real library (RecomposeScopeImplKt, Updater, EffectsKt).
 * Only the members Kotlin can't name: updateChangedFlags is internal to Kotlin callers, Updater.set
 * is wanted with ComposeUiNode (internal) as its node type, and LaunchedEffect is @Composable while
 * its callers are plain functions holding the composer. Java files call the real members.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    /** updateChangedFlags(flags) */
    public static int d0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(value, block): applies block to the current node when value is new or changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Y(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** LaunchedEffect(key, block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    private d_2() {
    }
}

/*
 * Drop-in for R8's outlined compose-ui node helper that the compiled layouts call (the class name is R8's; it has
 * nothing of privacysandbox): x(hash, composer, hash, setter) stores the composite key hash and applies
 * ComposeUiNode.SetCompositeKeyHash to the current node, as Updater.set does. Hands on to the real Composer.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void x(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    private a_2() {
    }
}

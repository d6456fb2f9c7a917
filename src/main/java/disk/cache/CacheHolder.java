/*
 * Exposes a shared Lazy field built from ConfigSupplier with kind 0.
 */
package disk.cache;

import kotlin.Lazy;

public abstract class CacheHolder {
    public static final Lazy instance$delegate = kotlin.a_2.b(new ConfigSupplier(0));
}

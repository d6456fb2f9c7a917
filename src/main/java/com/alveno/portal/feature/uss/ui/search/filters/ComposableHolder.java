/*
 * Creates one shared a_2 when the class loads, wrapping EmptyComposable.INSTANCE with a fixed int
 * key and false.
 */
package com.alveno.portal.feature.uss.ui.search.filters;

public abstract class ComposableHolder {

    public static final androidx.compose.runtime.internal.a_2 cachedComposable = new androidx.compose.runtime.internal.a_2(-1294055573, EmptyComposable.INSTANCE, false);
}

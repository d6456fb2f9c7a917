/*
 * Subclass of k0_2 that forwards context and data to its parent and keeps the c_2 owner in m.
 */
package androidx.paging.compose;

import androidx.paging.d0_2;
import androidx.paging.k0_2;

import kotlin.coroutines.CoroutineContext;

public final class b_2 extends k0_2 {
    public final c_2 m;

    public b_2(c_2 owner, CoroutineContext context, d0_2 data) {
        super(context, data);
        this.m = owner;
    }

}

/*
 * Wraps a list, a one-argument callback and a modifier into a callable that, when invoked, passes
 * them to one of two ItemList functions chosen by kind and returns Unit.INSTANCE. Both branches
 * pass identical arguments with d_2.d0 applied to 1.
 */
package app.ui.card;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.l;

import app.dispatch.UriUtils;
import client.ApiClientFactory;
import function.BinaryCallback;
import function.OneArgFunction;
import lang.Unit;

import java.util.List;

public final class ComposableListLambda implements BinaryCallback {
    public final List items;
    public final OneArgFunction callback;
    public final l modifier;
    public final int kind;

    /**
     * The flags argument is not stored.
     */
    public ComposableListLambda(List items, OneArgFunction callback, l modifier, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        int d0;
        switch (kind) {
            case 0:
                j_2 composer1 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(1);
                UriUtils.ItemList(items, callback, modifier, composer1, d0);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here.
            default:
                j_2 composer2 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(1);
                ApiClientFactory.ItemList(items, callback, modifier, composer2, d0);
                return Unit.INSTANCE;
        }
    }
}

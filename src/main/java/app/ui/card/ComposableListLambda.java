package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch.UriUtils;
import client.ApiClientFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

/**
 * Chooses between two ItemList composables by kind, giving both the same items, callback and
 * modifier.
 */
public final class ComposableListLambda implements Function2 {
    public final List items;
    public final Function1 callback;
    public final Modifier.Companion modifier;
    public final int kind;

    /**
     * flags is accepted but not stored, so both branches always pass 1 to d0.
     */
    public ComposableListLambda(List items, Function1 callback, Modifier.Companion modifier, int flags, int kind) {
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
                Composer composer1 = (Composer) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(1);
                UriUtils.ItemList(items, callback, modifier, composer1, d0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(1);
                // Every kind other than 0 falls through to this target.
                ApiClientFactory.ItemList(items, callback, modifier, composer2, d0);
                return Unit.INSTANCE;
        }
    }
}

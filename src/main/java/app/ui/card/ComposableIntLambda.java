/*
 * Stores an int value, a second int, one argument, a modifier and changed flags, then forwards
 * them to one of four UI functions when invoked, returning Unit.INSTANCE. The kind field selects
 * the target and which int gets its low bit set before d_2.d0, so the constructor chosen decides
 * both. Invoke requires its second argument to be a non-null Integer, otherwise the cast throws.
 */
package app.ui.card;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.o_2;
import androidx.datastore.preferences.protobuf.D0_2;

import com.bumptech.glide.c_2;
import marks.MarkMapper;
import function.ActionCallback;
import function.BinaryCallback;
import lang.Unit;

public final class ComposableIntLambda implements BinaryCallback {
    public final int value;
    public final int flags;
    public final Object argument;
    public final o_2 modifier;
    public final int changedFlags;
    public final int kind;

    /**
     * General constructor, the only one that can set kind 0 or reach the default branch; argument
     * must then be a String or an ActionCallback respectively.
     */
    public ComposableIntLambda(int value, int bitmask, Object argument, o_2 modifier, int changedFlags, int kind) {
        this.value = value;
        this.flags = bitmask;
        this.argument = argument;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    /**
     * Fixes kind 1; the fourth parameter is stored as flags, which invoke ORs with 1 for d_2.d0,
     * and the fifth as changedFlags, passed to MarkMapper.Mark unchanged.
     */
    public ComposableIntLambda(int value, String argument, o_2 modifier, int changedFlags, int kind) {
        this.kind = 1;
        this.value = value;
        this.argument = argument;
        this.modifier = modifier;
        this.flags = changedFlags;
        this.changedFlags = kind;
    }

    /**
     * Fixes kind 2; the fifth int is not stored.
     */
    public ComposableIntLambda(int value, int bitmask, String argument, o_2 modifier, int unused, int changedFlags) {
        this.kind = 2;
        this.value = value;
        this.flags = bitmask;
        this.argument = argument;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        int d0;
        switch (kind) {
            case 0:
                j_2 composer1 = (j_2) composer;
                ((Integer) version).getClass();
                // changedFlags | 1 sets the lowest bit; e.g. 8 becomes 9, while flags passes
                // through untouched.
                d0 = androidx.compose.runtime.d_2.d0(changedFlags | 1);
                String arg0 = (String) argument;
                D0_2.b(value, flags, d0, composer1, modifier, arg0);
                return Unit.INSTANCE;
            case 1:
                j_2 composer2 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(flags | 1);
                String arg1 = (String) argument;
                o_2 modifier2 = modifier;
                int i10 = changedFlags;
                MarkMapper.Mark(value, d0, i10, composer2, modifier2, arg1);
                return Unit.INSTANCE;
            case 2:
                j_2 composer3 = (j_2) composer;
                ((Integer) version).getClass();
                // Only this branch gives d_2.d0 a fixed 1, passing changedFlags separately as the
                // last argument.
                d0 = androidx.compose.runtime.d_2.d0(1);
                String arg2 = (String) argument;
                o_2 modifier3 = modifier;
                int i11 = changedFlags;
                com.bumptech.glide.d_2.b(value, flags, arg2, modifier3, composer3, d0, i11);
                return Unit.INSTANCE;
            // Reached for kind 3 and above and for negatives; argument must be an ActionCallback.
            default:
                j_2 composer4 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(changedFlags | 1);
                ActionCallback arg3 = (ActionCallback) argument;
                c_2.b(value, flags, arg3, modifier, composer4, d0);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Holds the arguments for one deferred call to one of several UI functions and makes that call
 * when invoked with two arguments, returning Unit.INSTANCE. The int kind, fixed by the chosen
 * constructor, picks the target in invoke and so decides how content and modifier are cast. All
 * fields are final and set once, so every invocation of an instance repeats the same target with
 * the same stored references.
 */
package app.ui.card;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;

import app.ads.ui.IconButtonsKt;
import com.alveno.portal.feature.insurance.ui.claimdetails.ClaimDetailsScreenKt;
import com.alveno.portal.feature.signdoc.ui.SignDocScreenKt;
import function.ActionCallback;
import function.BinaryCallback;
import checks.Preconditions;
import lang.Unit;

import java.util.List;

public final class ComposableContentLambda implements BinaryCallback {
    /**
     * Typed as Object because its real type depends on kind: a List for 0, ActionCallback for 1
     * and the default branch, androidx.compose.runtime.internal.a_2 for 2, String for 3; a
     * mismatch throws ClassCastException inside invoke.
     */
    public final Object content;
    public final o_2 modifier;
    public final int index;
    public final int changedFlags;
    public final int kind;

    /**
     * Fixes kind 1; the fourth int argument is not stored anywhere.
     */
    public ComposableContentLambda(ActionCallback content, l modifier, int index, int unused, int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    public ComposableContentLambda(int index, int changedFlags, androidx.compose.runtime.internal.a_2 content, o_2 modifier) {
        this.kind = 2;
        this.modifier = modifier;
        this.content = content;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    public ComposableContentLambda(int index, int changedFlags, o_2 modifier, String content) {
        this.kind = 3;
        this.modifier = modifier;
        this.content = content;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    /**
     * The only constructor that takes kind directly, so the only way to reach case 0 or the
     * default branch; content must match the cast that branch applies.
     */
    public ComposableContentLambda(int index, int changedFlags, int kind, o_2 modifier, Object content) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        int d0;
        switch (kind) {
            case 0:
                // The second argument must be an Integer: the cast on the next line throws on any
                // other type and getClass throws NullPointerException on null; its value is
                // otherwise not used, and the same check opens every branch.
                j_2 composer1 = (j_2) composer;
                ((Integer) version).getClass();
                // index | 1 sets the lowest bit before d_2.d0 is applied; for example index 4
                // gives 5, while index 5 stays 5.
                d0 = androidx.compose.runtime.d_2.d0(index | 1);
                o_2 modifier1 = this.modifier;
                int i = changedFlags;
                android.support.v4.media.session.a_2.g((List) content, modifier1, composer1, d0, i);
                return Unit.INSTANCE;
                
            case 1:
                j_2 composer2 = (j_2) composer;
                ((Integer) version).getClass();
                // Here d_2.d0 gets a fixed 1, and index and changedFlags are passed through
                // unchanged as separate arguments.
                d0 = androidx.compose.runtime.d_2.d0(1);
                int i2 = index;
                int i3 = changedFlags;
                Preconditions.ActionItem((ActionCallback) content, (l) modifier, i2, composer2, d0, i3);
                return Unit.INSTANCE;
                
            case 2:
                j_2 composer3 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(index | 1);
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) content;
                o_2 modifier2 = modifier;
                ClaimDetailsScreenKt.ClaimCard(d0, changedFlags, composer3, composableLambda, modifier2);
                return Unit.INSTANCE;
                
            case 3:
                j_2 composer4 = (j_2) composer;
                ((Integer) version).getClass();
                // Unlike the other branches, the low bit is set on changedFlags rather than index;
                // index reaches SignDocLabel as stored, e.g. changedFlags 6 gives 7.
                d0 = androidx.compose.runtime.d_2.d0(changedFlags | 1);
                o_2 modifier3 = modifier;
                int i5 = index;
                String label = (String) content;
                SignDocScreenKt.SignDocLabel(i5, label, modifier3, composer4, d0);
                return Unit.INSTANCE;
                
            // Reached for kind 4 or higher and for negative kinds, with content required to be an
            // ActionCallback.
            default:
                j_2 composer5 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(index | 1);
                int i6 = changedFlags;
                o_2 modifier4 = modifier;
                ActionCallback backCallback = (ActionCallback) content;
                IconButtonsKt.backButton(d0, i6, composer5, modifier4, backCallback);
                return Unit.INSTANCE;
        }
    }
}

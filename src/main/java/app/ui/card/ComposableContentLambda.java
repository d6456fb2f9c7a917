package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import app.ads.ui.IconButtonsKt;
import com.alveno.portal.feature.insurance.ui.claimdetails.ClaimDetailsScreenKt;
import com.alveno.portal.feature.signdoc.ui.SignDocScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import dagger.hilt.internal.Preconditions;
import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Routes a single content object plus index and flags to one of five composables; each kind casts
 * content to a different type.
 */
public final class ComposableContentLambda implements Function2 {
    public final Object content;
    public final Modifier modifier;
    public final int index;
    public final int changedFlags;
    public final int kind;

    /**
     * This constructor stores a modifier of type l in the o_2 field; case 1 casts it back to l.
     */
    public ComposableContentLambda(Function0 content, Modifier.Companion modifier, int index, int unused, int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    public ComposableContentLambda(int index, int changedFlags, ComposableLambda content, Modifier modifier) {
        this.kind = 2;
        this.modifier = modifier;
        this.content = content;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    public ComposableContentLambda(int index, int changedFlags, Modifier modifier, String content) {
        this.kind = 3;
        this.modifier = modifier;
        this.content = content;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    public ComposableContentLambda(int index, int changedFlags, int kind, Modifier modifier, Object content) {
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
                Composer composer1 = (Composer) composer;
                ((Integer) version).getClass();
                // For kinds 0, 2 and the default, the index field carries the flags that go into
                // d0.
                d0 = androidx.compose.runtime.d_2.d0(index | 1);
                Modifier modifier1 = this.modifier;
                int i = changedFlags;
                android.support.v4.media.session.a_2.g((List) content, modifier1, composer1, d0, i);
                return Unit.INSTANCE;
                
            case 1:
                Composer composer2 = (Composer) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(1);
                int i2 = index;
                int i3 = changedFlags;
                Preconditions.ActionItem((Function0) content, (Modifier.Companion) modifier, i2, composer2, d0, i3);
                return Unit.INSTANCE;
                
            case 2:
                Composer composer3 = (Composer) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(index | 1);
                ComposableLambda composableLambda = (ComposableLambda) content;
                Modifier modifier2 = modifier;
                ClaimDetailsScreenKt.ClaimCard(d0, changedFlags, composer3, composableLambda, modifier2);
                return Unit.INSTANCE;
                
            case 3:
                Composer composer4 = (Composer) composer;
                ((Integer) version).getClass();
                // Kind 3 builds d0 from changedFlags instead and passes index as a plain value.
                d0 = androidx.compose.runtime.d_2.d0(changedFlags | 1);
                Modifier modifier3 = modifier;
                int i5 = index;
                String label = (String) content;
                SignDocScreenKt.SignDocLabel(i5, label, modifier3, composer4, d0);
                return Unit.INSTANCE;
                
            default:
                Composer composer5 = (Composer) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(index | 1);
                int i6 = changedFlags;
                Modifier modifier4 = modifier;
                Function0 backCallback = (Function0) content;
                IconButtonsKt.backButton(d0, i6, composer5, modifier4, backCallback);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Stores the arguments of a SectionLayouts.SectionItem call so that the call can be made later
 * through a two-argument callback. The constructor captures the label, index, count, dismiss and
 * confirm callbacks, modifier, content and flags. When invoke runs, it casts its first argument to
 * the Composer and passes all stored values to SectionItem.
 */
package app.insurance.sections;

import app.function.ActionCallback;
import app.function.BinaryCallback;
import app.insurance.ui.SectionLayouts;
import app.lang.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.o_2;

public final class ContentInvoker implements BinaryCallback {
    public final o_2 modifier;
    public final ComposableLambdaImpl content;
    public final String label;
    public final ActionCallback onDismiss;
    public final ActionCallback onConfirm;
    public final int index;
    public final int count;
    public final int flags;
    public ContentInvoker(String label, int index, int count, ActionCallback onDismiss, ActionCallback onConfirm, o_2 modifier, ComposableLambdaImpl content, int flags) {
        this.label = label;
        this.index = index;
        this.count = count;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is set on the stored flags before they are passed through d0, so the flags the
        // caller stored are never forwarded unchanged.
        int updatedFlags = androidx.compose.runtime.d_2.d0(this.flags | 1);
        ComposableLambdaImpl content = this.content;
        SectionLayouts.SectionItem(this.label, this.index, this.count, this.onDismiss, this.onConfirm, this.modifier, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Holds one deferred action chosen by variant. Invoking it either passes an item's id with the
 * stored index to a two-argument callback, or runs a regex search from that index.
 */
package app.ui.compose;

import base.Unit;

import app.news.News;

import kotlin.text.Regex;

import functions.ActionCallback;
import functions.BinaryCallback;

// Deferred call: reports an item's id with its index, or searches a regex from a start index.
public final class DeferredValueLambda implements ActionCallback {
    public final int variant;
    public final Object value;
    public final int index;
    public final Object receiver;

    /**
     * Parameter order differs from field order: receiver is the callback or Regex, and value is
     * the item or the input text.
     */
    public DeferredValueLambda(int index, int variant, Object receiver, Object value) {
        this.variant = variant;
        this.receiver = receiver;
        this.value = value;
        this.index = index;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((BinaryCallback) this.receiver).invoke(((NewsUIModel) this.value).id, Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                ((BinaryCallback) this.receiver).invoke(((News) this.value).id, Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                // Returns the first match at or after index, or null if there is none; an index
                // outside the input's bounds makes find throw.
                return ((Regex) this.receiver).find((CharSequence) this.value, this.index);
        }
    }
}

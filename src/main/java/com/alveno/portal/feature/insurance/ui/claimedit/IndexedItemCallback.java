/*
 * Turns an Integer index into the matching entry of a SectionItem's subsectionsItems and passes
 * that entry to a stored callback, returning Unit.INSTANCE.
 */
package com.alveno.portal.feature.insurance.ui.claimedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.insurance.sections.SectionItem;

public final class IndexedItemCallback implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final SectionItem item;

    public IndexedItemCallback(Function1 callback, SectionItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a non-null Integer: any other type throws ClassCastException and
        // null throws NullPointerException on unboxing. Any kind other than 0 takes the default
        // branch, which does the same lookup and call.
        int index = ((Integer) p1).intValue();
        switch (this.kind) {
            case 0:
                Object value = this.item.subsectionsItems.get(index);
                this.callback.invoke(value);
                return Unit.INSTANCE;
            default:
                Object value2 = this.item.subsectionsItems.get(index);
                this.callback.invoke(value2);
                return Unit.INSTANCE;
        }
    }
}

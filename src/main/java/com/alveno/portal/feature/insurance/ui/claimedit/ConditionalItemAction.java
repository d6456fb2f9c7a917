/*
 * Zero-argument action that looks up one subsection item of a SectionItem by index and hands it to
 * one of two callbacks, chosen by a flag fixed at construction.
 */
package com.alveno.portal.feature.insurance.ui.claimedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.insurance.sections.SectionItem;

public final class ConditionalItemAction implements Function0 {
    public final boolean flag;
    public final Function1 whenTrue;
    public final SectionItem item;
    public final int index;
    public final Function1 whenFalse;

    public ConditionalItemAction(boolean flag, Function1 whenTrue, SectionItem item, int index, Function1 whenFalse) {
        this.flag = flag;
        this.whenTrue = whenTrue;
        this.item = item;
        this.index = index;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke() {
        Object value;
        boolean z = this.flag;
        SectionItem sectionItem = this.item;
        int i = this.index;
        // The item is read from subsectionsItems on each invocation, not at construction, so it
        // reflects the list as it stands when the action runs; true calls whenTrue and false calls
        // whenFalse.
        if (z) {
            value = sectionItem.subsectionsItems.get(i);
            this.whenTrue.invoke(value);
        } else {
            value = sectionItem.subsectionsItems.get(i);
            this.whenFalse.invoke(value);
        }
        return Unit.INSTANCE;
    }
}

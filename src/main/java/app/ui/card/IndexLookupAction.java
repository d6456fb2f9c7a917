/*
 * Holds an option list, an index and a callback. When invoked, it reports one value derived from
 * them to the callback. In branch 0 it passes on the element at the index, and in any other branch
 * it passes on a position found by searching the list.
 */
package app.ui.card;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexLookupAction implements Function0 {
    public final int branch;
    public final Function1 callback;
    public final List items;
    public final int index;

    public IndexLookupAction(int selectedIndex, int branch, List options, Function1 onOptionSelected) {
        this.branch = branch;
        this.items = options;
        this.index = selectedIndex;
        this.callback = onOptionSelected;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // items.get throws IndexOutOfBoundsException for an index outside 0 to size-1, and
                // the callback is then never called.
                Object obj = this.items.get(this.index);
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            default:
                // Reports the position of the stored value inside the list
                Integer selected = Integer.valueOf(this.index);
                // indexOf uses equals against the boxed Integer, returning the first matching
                // position, or -1 when no element is equal, and that -1 is passed to the callback.
                Integer optionToIndex = Integer.valueOf(this.items.indexOf(selected));
                this.callback.invoke(optionToIndex);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Binding for a detail layout that maps fifteen view ids to slots but writes no data to any view.
 * Its single variable and single observed field accept only null. invalidateAll sets a flag and
 * requests a rebind, hasPendingBindings reports whether any flag is set, and executeBindings only
 * clears the flags.
 */
package app.schedule.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class DetailBindingImpl extends DataBindingBase {
    /**
     * View id to slot map for mapBindings, covering slots 1 to 15; slot 0 is not listed here.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Bit 0x1 comes from onFieldChange and 0x2 from invalidateAll; any nonzero value means
     * hasPendingBindings returns true.
     */
    public long pendingFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362126, 1);
        viewIdToIndex.put(2131362818, 2);
        viewIdToIndex.put(2131362633, 3);
        viewIdToIndex.put(2131362776, 4);
        viewIdToIndex.put(2131362847, 5);
        viewIdToIndex.put(2131362638, 6);
        viewIdToIndex.put(2131362145, 7);
        viewIdToIndex.put(2131362153, 8);
        viewIdToIndex.put(2131362152, 9);
        viewIdToIndex.put(2131362352, 10);
        viewIdToIndex.put(2131362734, 11);
        viewIdToIndex.put(2131361969, 12);
        viewIdToIndex.put(2131362355, 13);
        viewIdToIndex.put(2131361971, 14);
        viewIdToIndex.put(2131361941, 15);
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 1 is handled: null returns true, a non-null value throws
        // ClassCastException, and any other id returns false.
        switch (variableId) {
            case 1: {
                // only a null value is accepted for this variable
                if (variable != null) {
                    throw new ClassCastException();
                }
                return true;
            }
        }
        return false;
    }

    public DetailBindingImpl(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so an earlier 0x1 mark is replaced by 0x2.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // only a null observable is accepted for this field
                if (object != null) {
                    throw new ClassCastException();
                }
                // Only fieldId 0 sets 0x1; other property ids fall through to return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        pendingFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flags is the whole pass and makes
            // hasPendingBindings false again.
            pendingFlags = 0;
        }
    }
}

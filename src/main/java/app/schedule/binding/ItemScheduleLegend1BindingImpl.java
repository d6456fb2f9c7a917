/*
 * Keeps a legend row's container visible only while the bound item's isVisible observable holds
 * true. setItem and the listener callbacks routed through onFieldChange set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and applies the
 * visibility. Bit 0x1 marks the item, 0x2 its isVisible value and 0x4 a full invalidation.
 */
package app.schedule.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel2;

public final class ItemScheduleLegend1BindingImpl extends ItemScheduleLegend1Binding {
    /**
     * Pairs one view id with slot 2 of the array mapBindings fills, so that view is found without
     * a binding expression.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362307, 2);
    }

    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public ItemScheduleLegend1BindingImpl(@NonNull final View root) {
        super(null, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null,
                sViewsWithIds);
        // the icon view has an id but no binding expression
        final android.widget.ImageView icon = (android.widget.ImageView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under one lock means a change arriving mid-pass sets
            // fresh bits and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean itemIsVisible = null;
        boolean itemIsVisibleGet = false;
        MonthScheduleViewModel2 item = mItem;
        int itemIsVisibleContainerAndroidViewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (item != null) {
                // read item.isVisible
                itemIsVisible = item.isVisible;
            }
            // Registered anew on each pass so the slot 1 listener follows the observable the item
            // holds now; a null item or field drops it.
            updateRegistration(1, itemIsVisible);


            // Without an item or observable the value stays false, so the container becomes GONE;
            // true gives VISIBLE.
            if (itemIsVisible != null) {
                // read item.isVisible.get()
                itemIsVisibleGet = itemIsVisible.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read item.isVisible.get() ? View.VISIBLE : View.GONE
            itemIsVisibleContainerAndroidViewViewGONEViewVISIBLE = ((itemIsVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.container.setVisibility(itemIsVisibleContainerAndroidViewViewGONEViewVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits are replaced by 0x4, which still falls
            // inside the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks work and returns true; other property ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MonthScheduleViewModel2) object, fieldId);
            case 1 :
                return onChangeItemIsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MonthScheduleViewModel2 Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemIsVisible(ObservableBoolean ItemIsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the only variable accepted; other ids return false, and a value of the wrong
        // type fails the cast.
        if (9 == variableId) {
            setItem((MonthScheduleViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable MonthScheduleViewModel2 Item) {
        // Moves the slot 0 listener from the previous item to this one before the field is
        // replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}

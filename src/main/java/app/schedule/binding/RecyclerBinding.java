/*
 * Binds a RecyclerView whose layout variant is chosen by the int passed to the constructor and
 * kept in layoutId. Every override branches on layoutId, and the branches shown differ only in
 * onFieldChange, where property 10 or 11 sets bit 2. Any pending bit in mDirtyFlags makes
 * executeBindings set the adapter to null, and setVariable accepts only null for id 13, so each
 * dirty pass leaves the list with no adapter.
 */
package app.schedule.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends ViewDataBinding {

    /**
     * Fixed per instance; 0 and any other value select the two branches of each override, while
     * the constructor separates 1 from the rest.
     */
    public final int layoutId;
    /**
     * Bits: 1 slot 0 changed as a whole or variable 13 set, 2 slot 0 property 10 or 11, 4 full
     * rebind.
     */
    public long mDirtyFlags;
    public final RecyclerView recyclerView;

    public RecyclerBinding(View view, int i) {
        // layout 1 has the RecyclerView as its root, the others wrap it in a ConstraintLayout
        this(view, i, mapBindings(null, view, i == 1 ? 1 : 2, null, null));
    }

    private RecyclerBinding(View view, int i, Object[] bindings) {
        // One observer slot, slot 0, is all this binding registers.
        super(null, view, 1);
        layoutId = i;

        switch (i) {
            case 1:
                // Both variants start from all bits set, then invalidateAll narrows this to 4 and
                // requests the first rebind.
                mDirtyFlags = -1L;
                // In layout 1 bindings[0] is the list itself.
                recyclerView = (RecyclerView) bindings[0];
                recyclerView.setTag(null);
                setRootTag(view);
                invalidateAll();
                break;

            default:
                mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                recyclerView = (RecyclerView) bindings[1];
                recyclerView.setTag(null);
                setRootTag(view);
                invalidateAll();
                break;
        }
    }

    @Override
    public final void executeBindings() {
        switch (layoutId) {
            case 0: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                // 7 covers bits 1, 2 and 4; example: after invalidateAll the flags are 4, 4 & 7 is
                // 4, so the adapter is cleared.
                if ((dirtyFlags & 7L) != 0L) {
                    recyclerView.setAdapter(null);
                }
                return;
            }

            default: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                if ((dirtyFlags & 7L) != 0L) {
                    recyclerView.setAdapter(null);
                }
                return;
            }
        }
    }

    /**
     * Either branch reports whether any bit is still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        boolean flag;
        switch (layoutId) {
            case 0:
                synchronized (this) {
                    flag = mDirtyFlags != 0L;
                }
                return flag;

            default:
                synchronized (this) {
                    flag = mDirtyFlags != 0L;
                }
                return flag;

        }
    }

    /**
     * Sets only bit 4, which the mask 7 in executeBindings catches.
     */
    @Override
    public final void invalidateAll() {
        switch (layoutId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags = 4L;
                }
                requestRebind();
                return;

            default:
                synchronized (this) {
                    mDirtyFlags = 4L;
                }
                requestRebind();
                return;
        }
    }

    /**
     * Only slot 0 is handled and its observable must be null, else ClassCastException; property 0
     * sets bit 1, property 10 in layout 0 or 11 in others sets bit 2, and anything else returns
     * false without a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object observable, int j) {
        switch (layoutId) {
            case 0:
                switch (i) {
                    default:
                        return false;

                    case 0:
                        if (observable != null)
                            throw new ClassCastException();

                        if ((j == 0)) {

                            synchronized (this) {
                                mDirtyFlags = mDirtyFlags | 1L;
                            }
                            return true;
                        }

                        // Layout 0 listens for property 10 here; the other branch uses 11.
                        if ((j == 10)) {

                            synchronized (this) {
                                mDirtyFlags = mDirtyFlags | 2L;
                            }
                            return true;
                        }

                        return false;
                }


            default:
                switch (i) {
                    default:
                        return false;

                    case 0:
                        if (observable != null)
                            throw new ClassCastException();

                        if ((j == 0)) {

                            synchronized (this) {
                                mDirtyFlags = mDirtyFlags | 1L;
                            }
                            return true;
                        }

                        if ((j == 11)) {

                            synchronized (this) {
                                mDirtyFlags = mDirtyFlags | 2L;
                            }
                            return true;
                        }

                        return false;
                }
        }
    }

    /**
     * In either layout, variable 13 must be null or a ClassCastException is thrown; null clears
     * slot 0, sets bit 1, notifies property 13 and requests a rebind. Other ids return false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        switch (layoutId) {
            case 0: {
                boolean flag = false;

                if ((13 == i)) {
                    if (obj != null) {
                        throw new ClassCastException();
                    }
                    updateRegistration(0, (androidx.databinding.Observable) null);
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 1L;
                    }
                    notifyPropertyChanged(13);
                    requestRebind();
                    flag = true;
                }
                return flag;
            }

            default: {
                boolean flag1 = false;

                if ((13 == i)) {
                    if (obj != null) {
                        throw new ClassCastException();
                    }
                    updateRegistration(0, (androidx.databinding.Observable) null);
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 1L;
                    }
                    notifyPropertyChanged(13);
                    requestRebind();
                    flag1 = true;
                }
                return flag1;
            }

        }
    }
}

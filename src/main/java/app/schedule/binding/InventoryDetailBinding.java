/*
 * Shows one InventoryDetail as three text values and two background colors. setVariable stores the
 * detail, observes it as local field 0 and requests a rebind. executeBindings then reads all
 * values at once and repaints every view whenever bit 1 (detail set or changed) or bit 2
 * (invalidate) is set. The root color depends on background() and the inner strip's color on
 * isGreyBG(), each choosing between two color resources.
 */
package app.schedule.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.alveno.portal.models.inventory.InventoryDetail;

public final class InventoryDetailBinding extends ViewDataBinding {
    public InventoryDetail inventoryDetail;
    public final ConstraintLayout root;
    public final TextView nameView;
    public final TextView numberView;
    public final TextView dateView;
    public final LinearLayout colorLayout;
    /**
     * Bit 1 marks a new or changed detail and bit 2 a full invalidate; the constructor's -1 is
     * replaced by 2 in invalidateAll.
     */
    public long dirtyFlags;

    public InventoryDetailBinding(View view) {
        super((DataBindingComponent) null, view, 1);
        // Slot 0 is the outer ConstraintLayout, slot 1 the root whose background is tinted, slot 2
        // the colored strip, and slots 3 to 5 the text views.
        Object[] view2 = mapBindings(null, view, 6, null, null);
        this.root = (ConstraintLayout)view2[1];
        this.dirtyFlags = -1L;
        this.root.setTag((Object)null);
        ConstraintLayout colorLayout = (ConstraintLayout)view2[0];
        colorLayout.setTag((Object)null);
        this.colorLayout = (LinearLayout)view2[2];
        this.colorLayout.setTag((Object)null);
        this.nameView = (TextView)view2[3];
        this.nameView.setTag((Object)null);
        this.numberView = (TextView)view2[4];
        this.numberView.setTag((Object)null);
        this.dateView = (TextView)view2[5];
        this.dateView.setTag((Object)null);
        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int root = 0;
        String nameViewString = null;
        int colorLayout = 0;
        String numberViewCharSeq = null;
        String dateViewCharSeq = null;
        String inventoryDetailString = null;
        InventoryDetail inventoryDetail = this.inventoryDetail;
        boolean isGreyBG = false;
        long __dflagSet = dirtyFlags & 3L;
        if(__dflagSet != 0L) {
            if(inventoryDetail != null) {
                // The int first holds background() as 1 or 0 and is later overwritten with the
                // strip's resolved color, so the two uses must keep this order.
                colorLayout = inventoryDetail.background() ? 1 : 0;
                nameViewString =inventoryDetail.getInventoryNumber();
                inventoryDetailString = inventoryDetail.getNameOS();
                dateViewCharSeq = inventoryDetail.getCommissioningDate();
                isGreyBG = inventoryDetail.isGreyBG();
            }

            if(__dflagSet != 0L) {
                if(colorLayout != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(isGreyBG) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Example: background() true and isGreyBG() false give the root the first resource and
            // the strip the second of its pair. A null detail makes both flags false and both
            // second choices are used.
            if(colorLayout != 0) {
                root = getColorFromResource(this.root, 2131099708);
            } else {
                root = getColorFromResource(this.root, 2131099745);
            }

            // A null number leaves the view empty, like the other text views.
            numberViewCharSeq = nameViewString;
            if(isGreyBG) {
                colorLayout = getColorFromResource(this.colorLayout, 2131099714);
            } else {
                colorLayout = getColorFromResource(this.colorLayout, 2131099719);
            }
        }

        __dflagSet = dirtyFlags & 3L;
        if(__dflagSet != 0L) {
            ColorDrawable android2 = new ColorDrawable(root);
            this.root.setBackground(android2);
            ColorDrawable rootandroid = new ColorDrawable(colorLayout);
            this.colorLayout.setBackground(rootandroid);
            // nameView receives getNameOS() and numberView receives getInventoryNumber(), whatever
            // the local names suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, inventoryDetailString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, numberViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateViewCharSeq);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies in mask 3, so the next pass resolves both colors and rewrites all three
            // texts.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                InventoryDetail inventoryDetail = (InventoryDetail) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the detail, and other ids return false.
        if (4 == variableId) {
            InventoryDetail inventoryDetail = (InventoryDetail) variable;
            this.updateRegistration(0, inventoryDetail);
            this.inventoryDetail = inventoryDetail;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds one schedule user row: the name text and four status icons follow the bound ItemUser, and
 * the container follows the handler's loading observable. Setters and onFieldChange set bits in
 * mDirtyFlags (0x1 user, 0x2 loading value, 0x4 handler, 0x8 invalidateAll) and request a rebind.
 * executeBindings takes and clears the bits, then refreshes the user-driven views under mask 0x9
 * and the container under mask 0xe, so each source touches only its own views.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.alveno.portal.models.schedule.ItemUser;
import com.alveno.portal.ui.adapter.schedule.ObservableItemHolder;

public final class ScheduleUserItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @Nullable
    public final ImageView agreedIcon;
    @Nullable
    public final ImageView batteryIcon;
    @Nullable
    public final ImageView editIcon;
    @Nullable
    public final ImageView requestIcon;
    @Nullable
    public final FrameLayout container;
    @Nullable
    public ItemUser mUser;
    @Nullable
    public ObservableItemHolder mHandler;
    /**
     * No initializer, so it starts at 0 and the constructor schedules no pass; the first pass
     * comes from a setter or invalidateAll.
     */
    public long mDirtyFlags;
    @NonNull
    public final TextView nameText;

    public ScheduleUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                   @Nullable FrameLayout container,
                                   @Nullable ImageView agreedIcon,
                                   @Nullable ImageView batteryIcon,
                                   @Nullable ImageView editIcon,
                                   @Nullable ImageView requestIcon,
                                   @NonNull TextView nameText) {
        // Two observed slots: 0 the user and 1 the handler's loading value.
        super(bindingComponent, root, 2);
        this.container = container;
        this.agreedIcon = agreedIcon;
        this.batteryIcon = batteryIcon;
        this.editIcon = editIcon;
        this.requestIcon = requestIcon;
        this.nameText = nameText;
    }


    /** The generated binding's inflate (ScheduleAdapter3 calls it): the row layout, bound by the mapper. */
    public static ScheduleUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false the row comes back detached, and its root's
        // layout parameters have no parent to be resolved against.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.alveno.portal.R.layout.item_schedule_user_list, null, false);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a change made during this pass sets
            // new bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean handlerLoading = null;
        boolean handlerLoadingGet = false;
        int requestIconAndroidViewViewGONEUserRequestViewVISIBLE = 0;
        ObservableItemHolder handler = mHandler;
        ItemUser user = mUser;
        java.lang.String userName = null;
        int agreedIconAndroidViewViewGONEUserAgreedViewVISIBLE = 0;
        int batteryIconAndroidViewViewGONEUserBatteryShowViewVISIBLE = 0;
        int userEditViewGONEViewVISIBLE = 0;
        boolean userEdit = false;
        boolean userAgreed = false;
        boolean userRequest = false;
        boolean userBatteryShow = false;

        // 0x9 is the user bit plus invalidation. With a null user every flag stays false and the
        // name null, so all four icons become GONE and the name text is set to null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (user != null) {
                    // read user.isBatteryShow()
                    userBatteryShow = user.isBatteryShow();
                    // read user.isEdit()
                    userEdit = user.isEdit();
                    // read user.name
                    userName = user.getName();
                    // read user.isAgreed()
                    userAgreed = user.isAgreed();
                    // read user.isRequest()
                    userRequest = user.isRequest();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(userBatteryShow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(userEdit) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(userAgreed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(userRequest) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read user.isBatteryShow() ? View.VISIBLE : View.GONE
                batteryIconAndroidViewViewGONEUserBatteryShowViewVISIBLE = ((userBatteryShow) ? (View.VISIBLE) : (View.GONE));

                    // read user.isEdit() ? View.VISIBLE : View.GONE
                    userEditViewGONEViewVISIBLE = ((userEdit) ? (View.VISIBLE) : (View.GONE));

                    // read user.isAgreed() ? View.VISIBLE : View.GONE
                    agreedIconAndroidViewViewGONEUserAgreedViewVISIBLE = ((userAgreed) ? (View.VISIBLE) : (View.GONE));

                    // read user.isRequest() ? View.VISIBLE : View.GONE
                    requestIconAndroidViewViewGONEUserRequestViewVISIBLE = ((userRequest) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xe covers the loading value, the handler and invalidation. Example: a loading
        // notification sets only 0x2; 0x2 & 0xe is nonzero but 0x2 & 0x9 is zero, so only the
        // container is updated.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (handler != null) {
                        // read handler.loading
                        handlerLoading = handler.loading;
                    }
                    // Re-registered each pass so slot 1 follows the loading observable of the
                    // current handler; with no handler or field the listener is dropped and the
                    // container becomes GONE.
                    updateRegistration(1, handlerLoading);


                    if (handlerLoading != null) {
                        // read handler.loading.get()
                        handlerLoadingGet = handlerLoading.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(handlerLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Loading true shows the container; false hides it with GONE.
            this.container.setVisibility(((handlerLoadingGet) ? (View.VISIBLE) : (View.GONE)));
        }
        // The icons and name are written only under the mask that computed them, so a pass started
        // by the handler leaves them as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            this.agreedIcon.setVisibility(agreedIconAndroidViewViewGONEUserAgreedViewVISIBLE);
            this.batteryIcon.setVisibility(batteryIconAndroidViewViewGONEUserBatteryShowViewVISIBLE);
            this.editIcon.setVisibility(userEditViewGONEViewVISIBLE);
            this.requestIcon.setVisibility(requestIconAndroidViewViewGONEUserRequestViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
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
            // Replaces pending bits with 0x8, which lies in both 0x9 and 0xe, so every view is
            // refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 selects the user and 5 the handler; other ids return false, and a value of the
        // wrong type fails the cast.
        if (4 == variableId) {
            setUser((ItemUser) variable);
        } else if (5 == variableId) {
            setHandler((ObservableItemHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setUser(@Nullable ItemUser User) {
        // Moves the slot 0 listener from the previous user to this one before the field changes.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final void setHandler(@Nullable ObservableItemHolder Handler) {
        // The handler itself is not observed; only its loading value is, once executeBindings
        // registers it.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the user and slot 1 to the loading value; each marks its bit only for
        // fieldId 0 and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ItemUser) object, fieldId);
            case 1 :
                return onChangeHandlerLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(ItemUser User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHandlerLoading(ObservableBoolean HandlerLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}

/*
 * Shows one DoctorNote in a row of text views and tints the row background by whether the note is
 * a main line. setVariable stores the note and starts observing it as local field 0.
 * executeBindings later reads the note and its NoteTime, which is observed as local field 1.
 * Property changes reported through onFieldChange set bits in dirtyFlags, and the next
 * executeBindings pass refreshes only the views tied to those bits. invalidateAll, which the
 * constructor calls, forces a pass that refreshes every view.
 */
package app.schedule.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.alveno.portal.models.doctor.DoctorNote;
import com.alveno.portal.models.doctor.NoteTime;

public final class DoctorNoteBinding extends ViewDataBinding {
    /**
     * Note shown by the next pass; setVariable sets it so the change listener is registered and a
     * rebind is requested, while a direct write does neither.
     */
    public DoctorNote doctorNote;

    /**
     * Bit 1 is a new note or a change to its field 0. Bit 2 is a change to the NoteTime's field 0.
     * Bit 4 is a change to the note's field 2. Bit 8 is a full invalidate.
     */
    public long dirtyFlags;

    public final LinearLayout root;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView addressView;
    public final TextView personNameView;
    public final TextView typeView;

    public DoctorNoteBinding(View view) {
        // The count of 2 reserves listener slots for local fields 0 (the note) and 1 (its
        // NoteTime).
        super((DataBindingComponent) null, view, 2);
        // Collects the eight tagged views of the layout into an array indexed by their binding tag
        // number, so each cast below depends on that tag order in the layout.
        Object[] view2 = mapBindings(null, view, 8, null, null);
        this.root = (LinearLayout)view2[1];
        this.dirtyFlags = -1L;
        // Binding tags are cleared once the views have been mapped.
        this.root.setTag((Object)null);
        LinearLayout colorView = (LinearLayout)view2[0];
        colorView.setTag((Object)null);
        this.titleView = (TextView)view2[2];
        this.titleView.setTag((Object)null);
        this.dateView = (TextView)view2[3];
        this.dateView.setTag((Object)null);
        this.timeView = (TextView)view2[4];
        this.timeView.setTag((Object)null);
        this.addressView = (TextView)view2[5];
        this.addressView.setTag((Object)null);
        this.personNameView = (TextView)view2[6];
        this.personNameView.setTag((Object)null);
        this.typeView = (TextView)view2[7];
        this.typeView.setTag((Object)null);
        // Links this binding to the root view so the library can find it from the view later.
        this.setRootTag(view);

        // Resets the flags from -1 to the full-invalidate bit and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String personNameViewCharSeq = null;
        String addressViewCharSeq = null;
        boolean mainLine = false;
        String dateViewCharSeq = null;
        int rootandroid = 0;
        String typeViewCharSeq = null;

        long dirtyFlags = 0L;
        // Takes and clears the flags under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String timeViewCharSeq = null;
        NoteTime noteTime = null;
        String titleViewCharSeq = null;
        DoctorNote doctorNote = this.doctorNote;
        long __dflagSet = dirtyFlags & 15L;
        // 15 covers all four change bits; with none set, no view is touched.
        if(__dflagSet != 0L) {
            // Mask 9 is bits 1 and 8: only a new note or a full invalidate refreshes title,
            // address, person, type and background.
            __dflagSet = dirtyFlags & 9L;
            if(__dflagSet != 0L) {
                if(doctorNote != null) {
                    typeViewCharSeq = doctorNote.getType();
                    addressViewCharSeq = doctorNote.getAddress();
                    mainLine = doctorNote.isMainLine();
                    titleViewCharSeq = doctorNote.getTitle();
                    personNameViewCharSeq = doctorNote.getPersonName();
                }

                if(__dflagSet != 0L) {
                    if(mainLine) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // With a null note, mainLine stays false and the second color resource is used.
                if(mainLine) {
                    rootandroid = getColorFromResource(this.root, 2131099745);
                } else {
                    rootandroid = getColorFromResource(this.root, 2131099741);
                }
            }

            // Mask 13 adds bit 4, so a change to the note's field 2 alone sets only 4, which
            // passes 4 & 13 but fails 4 & 9 and 4 & 11, and only the date view is rewritten.
            __dflagSet = dirtyFlags & 13L;
            if(__dflagSet != 0L && doctorNote != null) {
                dateViewCharSeq = doctorNote.getDateStr();
            }

            // Mask 11 adds bit 2, so a NoteTime change refreshes just the time view. Registration
            // is repeated here so the listener follows whichever NoteTime the current note
            // returns, and a null NoteTime drops the previous listener.
            if((dirtyFlags & 11L) != 0L) {
                if(doctorNote != null) {
                    noteTime = doctorNote.getNoteTime();
                }

                // the note time is observed separately (local field 1)
                this.updateRegistration(1, noteTime);
                if(noteTime != null) {
                    timeViewCharSeq = noteTime.getTime();
                }
            }
        }

        __dflagSet = dirtyFlags & 9L;
        if(__dflagSet != 0L) {
            // A new ColorDrawable is built from the resolved color on each pass that refreshes the
            // background.
            ColorDrawable rootandroid2 = new ColorDrawable(rootandroid);
            this.root.setBackground(rootandroid2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personNameView, personNameViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, typeViewCharSeq);
        }

        if((dirtyFlags & 13L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateViewCharSeq);
        }

        if((dirtyFlags & 11L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeViewCharSeq);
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
            // Sets only bit 8, which every refresh mask includes, so the next pass rewrites every
            // view.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for property ids this binding reacts to, each after setting its dirty
        // bit. The library requests the rebind.
        switch(localFieldId) {
            case 0:
                DoctorNote doctorNote = (DoctorNote) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                } else if(fieldId == 2) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }

                    return true;
                }
                break;
            case 1:
                NoteTime noteTime = (NoteTime) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }

                    return true;
                }
            default:
                break;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 7 is this layout's note. Any other id returns false to tell the caller this
        // binding has no such variable.
        if (7 == variableId) {
            DoctorNote doctorNote = (DoctorNote) variable;
            this.updateRegistration(0, doctorNote);
            this.doctorNote = doctorNote;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(7);
            this.requestRebind();
        } else {
            return false;
        }
        return true;
    }
}

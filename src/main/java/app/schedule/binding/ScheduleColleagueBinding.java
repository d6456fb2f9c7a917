/*
 * Shows a ScheduleColleague's full name, profession, company name and department name in four text
 * views. The colleague, its company and its department are each observed, and a notification from
 * one sets its own bit in mDirtyFlags: 0x1 company, 0x2 department, 0x4 colleague, with 0x8 for
 * invalidateAll. executeBindings then reads and writes only the values whose mask meets those
 * bits, so a change to the company rewrites companyText alone.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveno.portal.models.schedule.Company;
import com.alveno.portal.models.schedule.Department;
import com.alveno.portal.models.schedule.ScheduleColleague;

public final class ScheduleColleagueBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView departmentText;
    @Nullable
    public ScheduleColleague mColleague;
    /**
     * Starts fully set; the constructor's invalidateAll overwrites it with 0x8 before the first
     * pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView professionText;

    public ScheduleColleagueBinding(@NonNull final View root) {
        // Three observed slots: 0 the company, 1 the department and 2 the colleague, matching
        // onFieldChange's cases.
        super(null, root, 3);
        // Five slots and no id map: 0 is the root layout, then name, profession, company and
        // department text in slots 1 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 5, null, null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.professionText = (TextView) bindings[2];
        this.professionText.setTag(null);
        this.companyText = (TextView) bindings[3];
        this.companyText.setTag(null);
        this.departmentText = (TextView) bindings[4];
        this.departmentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colleagueProfessionName = null;
        java.lang.String colleagueCompanyCompanyName = null;
        java.lang.String colleagueFullName = null;
        java.lang.String colleagueDepartmentName = null;
        Company colleagueCompany = null;
        ScheduleColleague colleague = mColleague;
        Department colleagueDepartment = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is the colleague bit plus invalidation; name and profession come from the
            // colleague itself, so company or department notifications skip them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (colleague != null) {
                    // read colleague.professionName
                    colleagueProfessionName = colleague.getProfessionName();
                    // read colleague.fullName
                    colleagueFullName = colleague.getFullName();
                }
            }
            // 0xd adds the company bit. Example: a company notification sets only 0x1; 0x1 & 0xd
            // is nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only this branch and
            // companyText run.
            if ((dirtyFlags & 0xdL) != 0) {
                if (colleague != null) {
                    // read colleague.company
                    colleagueCompany = colleague.getCompany();
                }
                // Re-registered on each pass so slot 0 follows whichever company the colleague
                // holds now; with no colleague or company the listener is dropped and the text
                // stays null.
                updateRegistration(0, colleagueCompany);
                if (colleagueCompany != null) {
                    // read colleague.company.companyName
                    colleagueCompanyCompanyName = colleagueCompany.getCompanyName();
                }
            }
            // 0xe adds the department bit; slot 1 is re-registered below so it follows the
            // department the colleague holds now, and a null leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {
                if (colleague != null) {
                    // read colleague.department
                    colleagueDepartment = colleague.getDepartment();
                }
                updateRegistration(1, colleagueDepartment);
                if (colleagueDepartment != null) {
                    // read colleague.department.name
                    colleagueDepartmentName = colleagueDepartment.getName();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is set only on a pass that computed
        // its value and never with a local left null by a skipped branch.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, colleagueFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionText, colleagueProfessionName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, colleagueCompanyCompanyName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, colleagueDepartmentName);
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
            // Replaces any pending bits with 0x8, which lies inside all three write masks and so
            // refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable taken; other ids return false, and a value of another type
        // fails the cast.
        if (4 == variableId) {
            setColleague((ScheduleColleague) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setColleague(@Nullable ScheduleColleague Colleague) {
        updateRegistration(2, Colleague);
        this.mColleague = Colleague;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColleagueCompany((Company) object, fieldId);
            case 1 :
                return onChangeColleagueDepartment((Department) object, fieldId);
            case 2 :
                return onChangeColleague((ScheduleColleague) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColleagueCompany(Company ColleagueCompany, int fieldId) {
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
    private boolean onChangeColleagueDepartment(Department ColleagueDepartment, int fieldId) {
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
    private boolean onChangeColleague(ScheduleColleague Colleague, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}

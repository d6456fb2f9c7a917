/*
 * Binds one Employee to a single CheckBox, putting the full name in the box's text and the
 * copy-schedule flag in its checked state. setEmployee, which setVariable also uses, stores the
 * employee, observes it as local field 0, marks bit 1 and requests a rebind. onFieldChange marks
 * the same bit when the employee reports property 0. executeBindings then pushes both values to
 * the box.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.alveno.portal.models.schedule.Employee;

public final class EmployeeCheckBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public Employee employee;
    public final CheckBox checkBox;
    /**
     * Bit 1 is a new or changed employee and bit 2 is a full invalidate. The field starts at 0 and
     * the constructor does not invalidate, so nothing is bound until setEmployee or invalidateAll
     * is called.
     */
    public long dirtyFlags;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The box is passed in rather than looked up, and the count of 1 gives one listener slot for
     * the employee.
     */
    public EmployeeCheckBinding(DataBindingComponent component, View view, CheckBox checkBox) {
        super(component, view, 1);
        this.checkBox = checkBox;
    }

    @Override
    public final void executeBindings() {
        boolean isCheckedForCopySchedule = false;
        String fullName = null;
        long dirtyFlags = 0L;

        // The flags are copied and cleared under the lock so bits set meanwhile are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Employee employee = this.employee;
        long __dflagSet = dirtyFlags & 3L;
        if(__dflagSet != 0L) {
            // With a null employee the text is cleared and the box is unchecked.
            if(employee != null) {
                fullName = employee.getFullName();
                isCheckedForCopySchedule = employee.isCheckedForCopySchedule();
            }

            if(__dflagSet != 0L) {
                if(isCheckedForCopySchedule) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        __dflagSet = dirtyFlags & 3L;
        if(__dflagSet != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, fullName);
            CompoundButton checkBox = this.checkBox;
            boolean checkBoxboolean = checkBox.isChecked();
            // setChecked is called only when the state differs, so an unchanged value leaves the
            // widget alone.
            if(checkBoxboolean != isCheckedForCopySchedule) {
                checkBox.setChecked(isCheckedForCopySchedule);
            }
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
            // Bit 2 is inside mask 3, so the next pass rewrites both text and checked state.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                Employee employee = (Employee) object;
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
        // Variable id 4 is the employee, and other ids are rejected with false.
        if (4 == variableId) {
            this.setEmployee((Employee) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setEmployee(Employee employee) {
        this.updateRegistration(0, employee);
        this.employee = employee;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
}

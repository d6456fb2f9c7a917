/*
 * Resolves each view of the filter dialog's layout by id once, when bind is called, and exposes
 * them as final fields that the callers read directly. The constructor is private, so bind is the
 * only way to build one, and getRoot gives back the view that bind was given.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.alveno.portal.R;

/**
 * The schedule filter dialog's view binding on fragment_schedule_colleagues (declared nowhere; written from
 * its callers: ScheduleColleaguesFragment, ScheduleFilterClickListener, PickerItemClickListener kind 1,
 * ItemClickListener kind 6). Where the callers name one view twice, both fields hold it.
 */
public final class ColleaguesBinding implements ViewBinding {
    public final View root;
    public final View departmentLayout;
    public final TextView departmentName;
    public final TextView departmentText;
    public final ImageView ivDepartmentArrow;
    public final RecyclerView departmentsRecycler;
    public final RecyclerView rvDepartments;
    public final View filterLayout;
    public final View employeeLayout;
    public final TextView employeeName;
    public final TextView employeeText;
    public final ImageView ivFioArrow;
    public final ImageView arrowIcon;
    public final View selectorLayout;
    public final View optionLayout;
    public final LinearLayout llSearchUser;
    public final LinearLayout employeeList;
    public final EditText searchInput;
    public final EditText etSearch;
    public final ListView suggestionList;
    public final TextView tvEmptyUserList;
    public final View frameContainer;
    public final ImageView imageButton;
    public final Button applyButton;
    public final Button resetButton;

    /**
     * findViewById searches root and its descendants, and an id not found there leaves its field
     * null. So bind must get a view inflated from fragment_schedule_colleagues.
     */
    private ColleaguesBinding(View root) {
        this.root = root;
        departmentLayout = root.findViewById(R.id.department_layout);
        // The chained assignment runs findViewById once and stores the same TextView in both
        // fields, so text set through either name shows in the one view.
        departmentName = departmentText = root.findViewById(R.id.department_name);
        ivDepartmentArrow = root.findViewById(R.id.iv_department_arrow);
        departmentsRecycler = rvDepartments = root.findViewById(R.id.departments_recycler);
        filterLayout = root.findViewById(R.id.filter_layout);
        employeeLayout = root.findViewById(R.id.employee_layout);
        employeeName = employeeText = root.findViewById(R.id.employee_name);
        // ivFioArrow and arrowIcon are one ImageView. The same holds below for llSearchUser and
        // employeeList, and for searchInput and etSearch.
        ivFioArrow = arrowIcon = root.findViewById(R.id.iv_fio_arrow);
        selectorLayout = root.findViewById(R.id.selector_layout);
        optionLayout = root.findViewById(R.id.option_layout);
        llSearchUser = employeeList = root.findViewById(R.id.ll_search_user);
        searchInput = etSearch = root.findViewById(R.id.search_input);
        suggestionList = root.findViewById(R.id.suggestion_list);
        tvEmptyUserList = root.findViewById(R.id.tv_empty_user_list);
        frameContainer = root.findViewById(R.id.frame_container);
        imageButton = root.findViewById(R.id.image_button);
        applyButton = root.findViewById(R.id.apply_button);
        resetButton = root.findViewById(R.id.reset_button);
    }

    /**
     * Does no inflation and no checks; it only wraps the given, already inflated view.
     */
    public static ColleaguesBinding bind(View view) {
        return new ColleaguesBinding(view);
    }

    @Override
    public View getRoot() {
        // Returns the exact view that was passed to bind.
        return root;
    }
}

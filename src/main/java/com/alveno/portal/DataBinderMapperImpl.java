/*
 * Turns layout resource ids into data-binding objects for a set of screen and list-item layouts. A
 * static table maps each known layout id to a small case index. getDataBinder uses that index to
 * check the root view's tag string and build the matching binding, either by passing the root view
 * straight to a binding constructor or by collecting child views with DataBindingBase.mapBindings
 * and wiring them in. getLayoutId goes the other way, from a root tag string back to the layout
 * id, through a separate name table. collectDependencies adds the base adapters mapper alongside
 * this one.
 */
package com.alveno.portal;

import app.schedule.binding.DataBindingBase;
import app.schedule.binding.ScheduleBinding;
import app.schedule.binding.ScheduleBindingImpl;
import app.schedule.binding.ScheduleDayBinding;
import app.schedule.binding.DoctorNoteBinding;
import app.schedule.binding.EmployeeCheckBinding;
import app.schedule.binding.FeedbackItemBinding;
import app.schedule.binding.InventoryDetailBinding;
import app.schedule.binding.ScheduleColleagueBinding;
import app.schedule.binding.ScheduleUserItemBinding;
import app.schedule.binding.ItemScheduleLegend1BindingImpl;
import app.schedule.binding.ItemScheduleLegend3BindingImpl;
import app.schedule.binding.ItemScheduleLegend4BindingImpl;
import app.schedule.binding.ItemScheduleLegend5BindingImpl;
import app.schedule.binding.ScheduleFragmentBinding;
import app.schedule.binding.DetailBindingImpl;
import app.schedule.binding.WebNoteBindingImpl;
import app.schedule.binding.ScheduleListBindingImpl;
import app.schedule.binding.FeedbackDetailBinding;
import app.schedule.binding.RefreshListBinding;
import app.schedule.binding.InventoryDetailBinding2;
import app.schedule.binding.RecyclerBinding;
import app.schedule.binding.ScheduleBindingImpl2;
import app.schedule.binding.ScheduleGridBinding;
import app.schedule.binding.ScheduleLoadingBinding;
import app.schedule.binding.FragmentScheduleUserListBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;

/**
 * All state is static and filled when the class loads, so every instance behaves the same and
 * holds nothing of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers used in getDataBinder's switch.
     * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as a layout this
     * mapper does not handle.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

    static {
        // Filled once during class initialisation. The values must agree with the case labels
        // below, so adding a layout needs both a put here and a case there.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558461, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558479, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558481, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558482, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558483, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558484, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558485, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558487, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558489, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558496, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558502, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558503, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558504, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558505, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558506, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558507, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558524, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558530, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558531, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558532, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558538, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558545, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558546, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558547, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558549, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558551, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558552, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558553, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558556, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558650, 30);
        // This entry is keyed by the generated R constant instead of a literal id, and maps to
        // case 31.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_content, 31);
    }

    /**
     * The returned list holds one mapper, from the data binding base adapters library, so layouts
     * and variables known to that library are resolved as well as this module's own.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for one inflated root view in three checks. The layout id must translate
     * to a positive index, otherwise null is returned. The view must carry a tag, otherwise
     * RuntimeException. The tag must equal the case's "layout/<name>_0" string, otherwise
     * IllegalArgumentException naming the layout and the received tag. Example: layoutId
     * 2131558479 gives index 2, so the tag must be "layout/fragment_create_doctor_note_test_0".
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The unknown-layout check runs before the tag is read, so a layout this mapper does not
        // know returns null even when its view has no tag.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read once, and each case compares it with String.equals, which also copes
        // with a tag that is not a String.
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/dialog_schedule_planing_0".equals(tag)) {
                        // Walks the view tree into 21 slots, placing views with ids through
                        // ScheduleBindingImpl.viewIdToIndex. Each cast below must match the real
                        // view type in that slot, or a ClassCastException is thrown before any
                        // binding exists.
                        Object[] boundViews = DataBindingBase.mapBindings(view, 21, ScheduleBindingImpl.viewIdToIndex);
                        Button button = (Button) boundViews[19];
                        Button button1 = (Button) boundViews[3];
                        Button button2 = (Button) boundViews[20];
                        Button button3 = (Button) boundViews[9];
                        Button button4 = (Button) boundViews[10];
                        Button button5 = (Button) boundViews[7];
                        ConstraintLayout layout = (ConstraintLayout) boundViews[4];
                        ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                        RecyclerView view1 = (RecyclerView) boundViews[2];
                        TextView view2 = (TextView) boundViews[15];
                        TextView view3 = (TextView) boundViews[11];
                        TextView view4 = (TextView) boundViews[16];
                        TextView view5 = (TextView) boundViews[17];
                        TextView view6 = (TextView) boundViews[14];
                        TextView view7 = (TextView) boundViews[5];
                        TextView view8 = (TextView) boundViews[12];
                        TextView view9 = (TextView) boundViews[13];
                        View view10 = (View) boundViews[6];
                        View view11 = (View) boundViews[8];
                        View view12 = (View) boundViews[18];
                        // Views are passed positionally, so the argument order follows the
                        // constructor's parameter list and not the slot numbers; the binding
                        // component is null.
                        ScheduleBindingImpl binding = new ScheduleBindingImpl(null, view, button, button1, button2, button3, button4, button5, layout,
                                layout1, view1, view2, view3, view4, view5, view6, view8, view9, view10, view11, view12);
                        // -1L sets all 64 bits of the flag word, so any flag the binding later
                        // tests reads as set.
                        binding.pendingFlags = -1L;
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        // The root's layout tag is cleared first, and then the binding itself is
                        // stored on the view under a fixed resource key, so it can be fetched back
                        // from that view.
                        view.setTag(2131362053, binding);
                        // Called only after construction and the tag changes, so the refresh it
                        // requests works on a fully wired binding.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the layout id is known but the tag names another layout; the
                    // message carries the received tag.
                    throw new IllegalArgumentException("The tag for dialog_schedule_planing is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_create_doctor_note_test_0".equals(tag)) {
                        // Sixteen slots placed by DetailBindingImpl's id table; slot 0 is a
                        // ScrollView root, whose tag is cleared below.
                        Object[] boundViews = DataBindingBase.mapBindings(view, 16, DetailBindingImpl.viewIdToIndex);
                        Button button = (Button) boundViews[15];
                        Button button1 = (Button) boundViews[12];
                        Button button2 = (Button) boundViews[14];
                        EditText text = (EditText) boundViews[1];
                        EditText text1 = (EditText) boundViews[7];
                        EditText text2 = (EditText) boundViews[9];
                        EditText text3 = (EditText) boundViews[8];
                        LinearLayout layout = (LinearLayout) boundViews[10];
                        LinearLayout layout1 = (LinearLayout) boundViews[13];
                        Spinner spinner = (Spinner) boundViews[3];
                        Spinner spinner1 = (Spinner) boundViews[6];
                        TextView view1 = (TextView) boundViews[11];
                        TextView view2 = (TextView) boundViews[4];
                        TextView view3 = (TextView) boundViews[2];
                        TextView view4 = (TextView) boundViews[5];
                        // This constructor receives a null component, the root view and the
                        // integer 1.
                        DetailBindingImpl binding = new DetailBindingImpl(null, view, 1);
                        binding.pendingFlags = -1L;
                        ((ScrollView) boundViews[0]).setTag(null);
                        view.setTag(2131362053, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_doctor_note_test is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_doctor_main_0".equals(tag)) {
                        // From here most cases build the binding from the root view alone after
                        // the tag check; the cases that collect child views are 19, 29 and 30.
                        return new WebNoteBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_doctor_main is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_doctor_note_list_0".equals(tag)) {
                        return new ScheduleListBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_doctor_note_list is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_feedback_detail_0".equals(tag)) {
                        return new FeedbackDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback_detail is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_feedback_list_0".equals(tag)) {
                        return new RefreshListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback_list is invalid. Received: " + tag);
                case 8:
                    if ("layout/fragment_inventory_detail_0".equals(tag)) {
                        return new InventoryDetailBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inventory_detail is invalid. Received: " + tag);
                case 9:
                    if ("layout/fragment_inventory_my_assets_0".equals(tag)) {
                        // The same binding class serves this layout and fragment_reservation_main
                        // in case 11, which are told apart only by the second argument, 0 here and
                        // 1 there.
                        return new RecyclerBinding(view, 0);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inventory_my_assets is invalid. Received: " + tag);
                case 10:
                    if ("layout/fragment_month_0".equals(tag)) {
                        return new ScheduleGridBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
                case 11:
                    if ("layout/fragment_reservation_main_0".equals(tag)) {
                        return new RecyclerBinding(view, 1);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservation_main is invalid. Received: " + tag);
                case 13:
                    if ("layout/fragment_schedule_month_0".equals(tag)) {
                        return new ScheduleBindingImpl2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_month is invalid. Received: " + tag);
                case 14:
                    if ("layout/fragment_schedule_role_0".equals(tag)) {
                        return new ScheduleLoadingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_role is invalid. Received: " + tag);
                case 16:
                    if ("layout/fragment_user_by_manager_schedule_month_0".equals(tag)) {
                        return new ScheduleDayBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_by_manager_schedule_month is invalid. Received: " + tag);
                // Case order inside a switch has no effect, so 15 placed after 16 dispatches the
                // same.
                case 15:
                    if ("layout/fragment_schedule_user_list_0".equals(tag)) {
                        return new FragmentScheduleUserListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_user_list is invalid. Received: " + tag);
                case 17:
                    if ("layout/item_days_of_week_0".equals(tag)) {
                        return new ScheduleBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_days_of_week is invalid. Received: " + tag);
                case 18:
                    if ("layout/item_doctor_note_0".equals(tag)) {
                        return new DoctorNoteBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_doctor_note is invalid. Received: " + tag);
                case 19:
                    if ("layout/item_employee_check_box_0".equals(tag)) {
                        // One slot: slot 0 is the root itself, cast to CheckBox, so this layout's
                        // root element must be a CheckBox.
                        CheckBox box = (CheckBox) DataBindingBase.mapBindings(view, 1, null)[0];
                        EmployeeCheckBinding binding = new EmployeeCheckBinding(null, view, box);
                        // Same all-bits reset as in case 1. The field name differs per binding
                        // class: pendingFlags, dirtyFlags or mDirtyFlags.
                        binding.dirtyFlags = -1L;
                        binding.checkBox.setTag(null);
                        view.setTag(2131362053, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_employee_check_box is invalid. Received: " + tag);
                case 20:
                    if ("layout/item_feedback_list_0".equals(tag)) {
                        return new FeedbackItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
                case 21:
                    if ("layout/item_inventar_0".equals(tag)) {
                        return new InventoryDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_inventar is invalid. Received: " + tag);
                case 24:
                    if ("layout/item_schedule_colleague_0".equals(tag)) {
                        return new ScheduleColleagueBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_colleague is invalid. Received: " + tag);
                // Index 31 comes from the lookup entry keyed by R.layout.schedule_content; it sits
                // among the other cases without affecting dispatch.
                case 31:
                    if ("layout/schedule_content_0".equals(tag)) {
                        return new app.schedule.binding.ScheduleContentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for schedule_content is invalid. Received: " + tag);
                case 29:
                    if ("layout/item_schedule_user_list_0".equals(tag)) {
                        // Seven slots. Slot 0 is the ConstraintLayout root, and slots 1 to 6 go to
                        // the constructor as the frame, four images and the text.
                        Object[] boundViews = DataBindingBase.mapBindings(view, 7, null);
                        FrameLayout layout = (FrameLayout) boundViews[4];
                        ImageView view1 = (ImageView) boundViews[1];
                        ImageView view2 = (ImageView) boundViews[5];
                        ImageView view3 = (ImageView) boundViews[3];
                        ImageView view4 = (ImageView) boundViews[2];
                        TextView view5 = (TextView) boundViews[6];
                        ScheduleUserItemBinding binding = new ScheduleUserItemBinding(null, view, layout, view1, view2, view3, view4, view5);
                        // After the flag reset, each view passed in, plus the root, has its tag
                        // cleared before the binding is stored on the view.
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        binding.agreedIcon.setTag(null);
                        binding.batteryIcon.setTag(null);
                        binding.editIcon.setTag(null);
                        binding.requestIcon.setTag(null);
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        binding.nameText.setTag(null);
                        view.setTag(2131362053, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_user_list is invalid. Received: " + tag);
                case 25:
                    if ("layout/item_schedule_legend_1_0".equals(tag)) {
                        return new ItemScheduleLegend1BindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_legend_1 is invalid. Received: " + tag);
                case 26:
                    if ("layout/item_schedule_legend_3_0".equals(tag)) {
                        return new ItemScheduleLegend3BindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_legend_3 is invalid. Received: " + tag);
                case 27:
                    if ("layout/item_schedule_legend_4_0".equals(tag)) {
                        return new ItemScheduleLegend4BindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_legend_4 is invalid. Received: " + tag);
                case 28:
                    if ("layout/item_schedule_legend_5_0".equals(tag)) {
                        return new ItemScheduleLegend5BindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_legend_5 is invalid. Received: " + tag);
                case 30:
                    if ("layout/redesign_fragment_tab_0".equals(tag)) {
                        // Thirteen slots placed by ScheduleFragmentBinding.sViewsWithIds. Slots 2
                        // and 3 are included sub-layouts, which are checked below before the
                        // binding is built.
                        Object[] boundViews = DataBindingBase.mapBindings(view, 13, ScheduleFragmentBinding.sViewsWithIds);
                        Button button = (Button) boundViews[12];
                        ConstraintLayout layout = (ConstraintLayout) boundViews[5];
                        FrameLayout layout1 = (FrameLayout) boundViews[4];
                        ImageButton button1 = (ImageButton) boundViews[10];
                        ImageButton button2 = (ImageButton) boundViews[9];
                        LinearLayout layout2 = (LinearLayout) boundViews[6];
                        LinearLayout layout3 = (LinearLayout) boundViews[1];
                        RelativeLayout layout4 = (RelativeLayout) boundViews[8];
                        // Each included layout must contain both of its required buttons
                        Object firstInclude = boundViews[2];
                        // The labelled block lets the success path leave with break, and every
                        // other non-null path reaches the throw. A null slot skips the check.
                        // missingId is set before each lookup, so the message names the first
                        // absent child: if 2131361942 is found and 2131361945 is not, the message
                        // uses 2131361945.
                        checkFirstInclude: {
                            if (firstInclude != null) {
                                View includeRoot = (View) firstInclude;
                                int missingId = 2131361942;
                                if ((Button) ViewBindings.findChildViewById(includeRoot, 2131361942) != null) {
                                    missingId = 2131361945;
                                    if ((Button) ViewBindings.findChildViewById(includeRoot, 2131361945) != null) {
                                        // Reaching this cast also requires the include's root to
                                        // be a ConstraintLayout, or a ClassCastException is
                                        // thrown.
                                        ConstraintLayout includeLayout = (ConstraintLayout) includeRoot;
                                        break checkFirstInclude;
                                    }
                                }
                                // A missing child raises NullPointerException, and getResourceName
                                // turns the id into its resource name for the message.
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(includeRoot.getResources().getResourceName(missingId)));
                            }
                        }
                        Object secondInclude = boundViews[3];
                        // Same check for the second include, with its own pair of button ids, and
                        // the same rule for naming the missing one.
                        checkSecondInclude: {
                            if (secondInclude != null) {
                                View includeRoot = (View) secondInclude;
                                int missingId = 2131361944;
                                if ((Button) ViewBindings.findChildViewById(includeRoot, 2131361944) != null) {
                                    missingId = 2131361966;
                                    if ((Button) ViewBindings.findChildViewById(includeRoot, 2131361966) != null) {
                                        ConstraintLayout includeLayout = (ConstraintLayout) includeRoot;
                                        break checkSecondInclude;
                                    }
                                }
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(includeRoot.getResources().getResourceName(missingId)));
                            }
                        }
                        TabLayout layout5 = (TabLayout) boundViews[7];
                        ViewPager pager = (ViewPager) boundViews[11];
                        // Built only after both include checks pass, so a malformed include fails
                        // before any binding exists.
                        ScheduleFragmentBinding binding = new ScheduleFragmentBinding(null, view, button, layout1, button1, button2, layout3, layout4, layout5,
                                pager);
                        binding.mDirtyFlags = -1L;
                        // Only bottomBar and the root have their tags cleared in this case.
                        binding.bottomBar.setTag(null);
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        view.setTag(2131362053, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for redesign_fragment_tab is invalid. Received: " + tag);
            }
        } else {
            // Only a layout this mapper knows gets here, since unknown ones returned null before
            // the tag was read.
            throw new RuntimeException("view must have a tag");
        }
        // Reached for an index with no case, such as 4, which the lookup holds for layout id
        // 2131558482; the caller gets null, just as for an unknown layout.
        return null;
    }

    /**
     * Multi-root variant that never builds a binding. It returns null for an empty array, an
     * unknown layout, or a first view that has a tag, and throws when a known layout's first root
     * has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // The root tag of a layout, "layout/<name>_0", gives back its layout id; 0 for any other.
        Integer layoutId = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
        // The 0 default matches the "unknown" value of the forward lookup. Example:
        // "layout/item_inventar_0" gives R.layout.item_inventar, while "layout/item_inventar_1" is
        // not a key and gives 0.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Variable 0 is the "all properties" id; the module declares no other names.
        return id == 0 ? "_all" : null;
    }

    /**
     * Nested holder whose static block runs the first time getLayoutId reads sKeys, not when the
     * outer class loads.
     */
    private static final class InnerLayoutIdLookup {
        /**
         * Keys are root tags of the form "layout/<name>_0" and values are R.layout ids; nothing in
         * this file writes to the map after its static block.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(30);

        static {
            // names and layoutIds are parallel arrays of 31 entries each, and entry i of both must
            // describe the same layout. Position i also matches case i + 1 in getDataBinder, for
            // example item_schedule_user_list at position 28 is case 29.
            String[] names = {"dialog_schedule_planing", "fragment_create_doctor_note_test", "fragment_doctor_main",
                    "fragment_doctor_note_create", "fragment_doctor_note_list", "fragment_feedback_detail", "fragment_feedback_list",
                    "fragment_inventory_detail", "fragment_inventory_my_assets", "fragment_month", "fragment_reservation_main",
                    "fragment_schedule_direct_sunordinate", "fragment_schedule_month", "fragment_schedule_role",
                    "fragment_schedule_user_list", "fragment_user_by_manager_schedule_month", "item_days_of_week", "item_doctor_note",
                    "item_employee_check_box", "item_feedback_list", "item_inventar", "item_reservation_hour", "item_reservation_main",
                    "item_schedule_colleague", "item_schedule_legend_1", "item_schedule_legend_3", "item_schedule_legend_4",
                    "item_schedule_legend_5", "item_schedule_user_list", "redesign_fragment_tab", "schedule_content"};
            int[] layoutIds = {R.layout.dialog_schedule_planing, R.layout.fragment_create_doctor_note_test, R.layout.fragment_doctor_main,
                    R.layout.fragment_doctor_note_create, R.layout.fragment_doctor_note_list, R.layout.fragment_feedback_detail,
                    R.layout.fragment_feedback_list, R.layout.fragment_inventory_detail, R.layout.fragment_inventory_my_assets,
                    R.layout.fragment_month, R.layout.fragment_reservation_main, R.layout.fragment_schedule_direct_sunordinate,
                    R.layout.fragment_schedule_month, R.layout.fragment_schedule_role, R.layout.fragment_schedule_user_list,
                    R.layout.fragment_user_by_manager_schedule_month, R.layout.item_days_of_week, R.layout.item_doctor_note,
                    R.layout.item_employee_check_box, R.layout.item_feedback_list, R.layout.item_inventar, R.layout.item_reservation_hour,
                    R.layout.item_reservation_main, R.layout.item_schedule_colleague, R.layout.item_schedule_legend_1,
                    R.layout.item_schedule_legend_3, R.layout.item_schedule_legend_4, R.layout.item_schedule_legend_5,
                    R.layout.item_schedule_user_list, R.layout.redesign_fragment_tab, R.layout.schedule_content};
            // Bounded by names.length, so layoutIds must be at least as long or class
            // initialisation fails. Example: i = 20 stores the key "layout/item_inventar_0".
            for (int i = 0; i < names.length; i++) {
                sKeys.put("layout/" + names[i] + "_0", layoutIds[i]);
            }
        }
    }
}

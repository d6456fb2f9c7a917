/*
 * Stores the arguments for one of seven composable calls in eight shared fields and makes that
 * call when invoked with a composer. Each constructor fixes the variant and places its arguments
 * into the slots in its own order. Variants 0, 1, 4, 5 and 6 are fixed by their constructors, and
 * 2 or 3 come from the text-field constructor's last argument. invoke switches on the variant,
 * casts each slot back and calls TasksList, NewsDetailsContent, e_2.f, e_2.g, OtpDialog,
 * FilterBottomSheet or MultiSelectList. Each call also gets the composer and an int from d_2.d0.
 * The second invoke argument is never read.
 */
package com.alveno.portal.feature.itservice.ui.tasks;

import androidx.compose.ui.l;
import androidx.compose.ui.o_2;

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;
import com.alveno.portal.feature.itservice.domain.model.TasksListType;
import com.alveno.portal.feature.news.ui.details.NewsDetailsContentKt;
import com.alveno.portal.feature.signdoc.ui.SignDocScreenKt;
import com.alveno.portal.feature.uss.ui.search.filters.FilterBottomSheetKt;

import multiselect.MultiSelectKt;
import news.NewsDetailsUIModel;

import java.util.List;
import java.util.Set;

// Composable lambda shared by several screens; the variant selects which content is rendered.
public final class TasksListContent implements mc.e_2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 ends in the default branch, which
     * expects the slot layout of the variant 6 constructor.
     */
    public final int variant;
    /**
     * A slot's meaning depends on the variant. For example, secondary holds a paging c_2 for
     * variants 0, 1 and 5, a ValidationResult for 2 and 3, an mc.c_2 for 4 and a Set for 6.
     */
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    /**
     * Declared as Zb.b_2, yet every constructor stores an mc.a_2 or mc.c_2 here, which invoke must
     * cast back to the exact type its target call takes.
     */
    public final Zb.b_2 tertiary;
    public final Object extra;
    public final Object callback;
    /**
     * Despite its name, this holds the mc.c_2 callbacks onReasonDialogNeeded for variant 5 and
     * onVehicleClick for variant 6.
     */
    public final Object modifier;

    public TasksListContent(TasksListType list, boolean showRefresh, androidx.paging.compose.c_2 tasks, mc.a_2 onNextScreen,
                            mc.e_2 onBackHandler, mc.a_2 onAddTaskClicked, l modifier, int unused) {
        // Each constructor's slot layout is mirrored by the casts in its case of invoke, so moving
        // an argument to another slot here needs the same change there.
        this.variant = 0;
        this.primary = list;
        this.flag = showRefresh;
        this.secondary = tasks;
        this.tertiary = onNextScreen;
        this.extra = onBackHandler;
        this.callback = onAddTaskClicked;
        this.modifier = modifier;
    }

    public TasksListContent(boolean isRefreshing, NewsDetailsUIModel state, androidx.paging.compose.c_2 news, mc.c_2 onRefresh,
                            mc.c_2 onClickItemWithId, mc.c_2 onRemoveReadNewsItem, o_2 modifier, int unused) {
        // Unlike variant 0, onClickItemWithId goes to callback and onRemoveReadNewsItem to extra,
        // and case 1 reads them back in that order.
        this.variant = 1;
        this.flag = isRefreshing;
        this.primary = state;
        this.secondary = news;
        this.tertiary = onRefresh;
        this.callback = onClickItemWithId;
        this.extra = onRemoveReadNewsItem;
        this.modifier = modifier;
    }

    public TasksListContent(String hint, ValidationResult error, mc.c_2 onValueChange, boolean supportingText, mc.a_2 isError, mc.a_2 singleLine, o_2 keyboardOptions, int unused, int variant) {
        // The caller passes 2 or 3. Both cases read primary, secondary, extra, flag, tertiary and
        // callback the same way; case 2 calls e_2.f and case 3 calls e_2.g.
        this.variant = variant;
        this.primary = hint;
        this.secondary = error;
        this.extra = onValueChange;
        this.flag = supportingText;
        this.tertiary = isError;
        this.callback = singleLine;
        this.modifier = keyboardOptions;
    }

    public TasksListContent(String message, mc.c_2 onOtpChange, boolean otpState, mc.a_2 onResend,
                            mc.a_2 onDismiss, mc.a_2 onSubmit, l modifier, int unused) {
        // Here secondary holds the onOtpChange callback rather than data, and onSubmit is stored
        // in extra.
        this.variant = 4;
        this.primary = message;
        this.secondary = onOtpChange;
        this.flag = otpState;
        this.tertiary = onResend;
        this.callback = onDismiss;
        this.extra = onSubmit;
        this.modifier = modifier;
    }

    public TasksListContent(boolean isStatusExpanded, String reason, mc.c_2 onStatusExpand, androidx.paging.compose.c_2 tasks, List stateList,
                            mc.c_2 onReasonDialogNeeded, mc.a_2 onReasonDialogSelected, int unused) {
        // onReasonDialogNeeded is stored in modifier and onReasonDialogSelected in tertiary, the
        // slots case 5 reads them from.
        this.variant = 5;
        this.flag = isStatusExpanded;
        this.primary = reason;
        this.callback = onStatusExpand;
        this.secondary = tasks;
        this.extra = stateList;
        this.modifier = onReasonDialogNeeded;
        this.tertiary = onReasonDialogSelected;
    }

    public TasksListContent(List microMobilityList, Set expanded, mc.c_2 onExpandToggle, o_2 cameraPositionState, ValidationResult uiState,
                            boolean onMapLoaded, mc.c_2 onVehicleClick, int unused) {
        // cameraPositionState goes to callback, uiState to extra and onVehicleClick to modifier,
        // matching the casts in the default branch.
        this.variant = 6;
        this.primary = microMobilityList;
        this.secondary = expanded;
        this.tertiary = onExpandToggle;
        this.callback = cameraPositionState;
        this.extra = uiState;
        this.flag = onMapLoaded;
        this.modifier = onVehicleClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                // Each branch passes its own constant to d0: 519 here, 513 for variant 1, 225281
                // for variant 5 and 1 elsewhere. The result is the last argument of the call, so
                // keep each constant with its call.
                int currentCompositeKeyHash = androidx.compose.runtime.d_2.d0(519);
                mc.a_2 onAddTaskClicked = (mc.a_2) this.callback;
                l modifier = (l) this.modifier;
                // The argument order follows the variant 0 constructor's parameters: list,
                // showRefresh, tasks, onNextScreen, onBackHandler, onAddTaskClicked and modifier.
                TasksListKt.TasksList((TasksListType) this.primary, flag, (androidx.paging.compose.c_2) this.secondary,
                        (mc.a_2) this.tertiary, (mc.e_2) extra, onAddTaskClicked, modifier, composer, currentCompositeKeyHash);
                // Every branch returns Zb.l.a, not anything from the call it made.
                return Zb.l.a;
            }
            case 1: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                int currentCompositeKeyHash = androidx.compose.runtime.d_2.d0(513);
                mc.c_2 onRemoveReadNewsItem = (mc.c_2) extra;
                o_2 modifier = (o_2) this.modifier;
                // flag comes first here because isRefreshing is NewsDetailsContent's first
                // parameter; tertiary is onRefresh and callback is onClickItemWithId.
                NewsDetailsContentKt.NewsDetailsContent(flag, (NewsDetailsUIModel) this.primary,
                        (androidx.paging.compose.c_2) this.secondary, (mc.c_2) this.tertiary, (mc.c_2) this.callback,
                        onRemoveReadNewsItem, modifier, composer, currentCompositeKeyHash);
                return Zb.l.a;
            }
            case 2: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                int currentCompositeKeyHash = androidx.compose.runtime.d_2.d0(1);
                String hint = (String) this.primary;
                mc.a_2 singleLine = (mc.a_2) this.callback;
                l modifier = (l) this.modifier;
                com.datadog.android.okhttp.e_2.f(hint, (ValidationResult) this.secondary, (mc.c_2) extra, flag,
                        (mc.a_2) this.tertiary, singleLine, modifier, composer, currentCompositeKeyHash);
                return Zb.l.a;
            }
            case 3: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                int currentCompositeKeyHash = androidx.compose.runtime.d_2.d0(1);
                String hint = (String) this.primary;
                mc.a_2 singleLine = (mc.a_2) this.callback;
                o_2 keyboardOptions = (o_2) this.modifier;
                // Same arguments as case 2, except that modifier is cast to o_2 and the call goes
                // to e_2.g.
                com.datadog.android.okhttp.e_2.g(hint, (ValidationResult) this.secondary, (mc.c_2) extra, flag,
                        (mc.a_2) this.tertiary, singleLine, keyboardOptions, composer, currentCompositeKeyHash);
                return Zb.l.a;
            }
            case 4: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                int currentCompositeKeyHash = androidx.compose.runtime.d_2.d0(1);
                String message = (String) this.primary;
                mc.a_2 onSubmit = (mc.a_2) extra;
                l modifier = (l) this.modifier;
                // callback holds onDismiss and extra holds onSubmit, so onSubmit is passed last
                // among the callbacks.
                SignDocScreenKt.OtpDialog(message, (mc.c_2) this.secondary, flag, (mc.a_2) this.tertiary,
                        (mc.a_2) this.callback, onSubmit, modifier, composer, currentCompositeKeyHash);
                return Zb.l.a;
            }
            case 5: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                int currentCompositeKeyHash = androidx.compose.runtime.d_2.d0(225281);
                mc.c_2 onReasonDialogNeeded = (mc.c_2) this.modifier;
                mc.a_2 onReasonDialogSelected = (mc.a_2) this.tertiary;
                // flag is isStatusExpanded, callback is onStatusExpand and extra is the state list
                // stored by the variant 5 constructor.
                FilterBottomSheetKt.FilterBottomSheet(flag, (String) this.primary, (mc.c_2) this.callback,
                        (androidx.paging.compose.c_2) this.secondary, (List) extra, onReasonDialogNeeded,
                        onReasonDialogSelected, composer, currentCompositeKeyHash);
                return Zb.l.a;
            }
            // Reached for variant 6 and for any variant not listed above.
            default: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                int currentCompositeKeyHash = androidx.compose.runtime.d_2.d0(1);
                boolean onMapLoaded = flag;
                mc.c_2 onVehicleClick = (mc.c_2) this.modifier;
                // The slots are passed in the constructor's parameter order, so flag, stored from
                // onMapLoaded, goes sixth.
                MultiSelectKt.MultiSelectList((List) this.primary, (Set) this.secondary, (mc.c_2) this.tertiary,
                        (o_2) this.callback, (ValidationResult) extra, onMapLoaded, onVehicleClick, composer,
                        currentCompositeKeyHash);
                return Zb.l.a;
            }
        }
    }
}

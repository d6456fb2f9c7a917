/*
 * Holds every callback, view model, flag set and modifier that MainScreenKt.MainScreen takes and,
 * when invoked with a composer, calls MainScreen with them. The constructor switches on variant,
 * but each branch stores the same arguments, and the two branches of invoke make the same call.
 * Because the fields are final and read only in invoke, an instance is a fixed snapshot, and
 * changed inputs need a new instance.
 */
package com.alveno.portal.ui.main;

import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.csi.ui.CSIViewModel;
import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel;
import com.alveno.portal.ui.MainViewModel;
import com.alveno.portal.ui.activity.ComposableSingletons;
import config.FeatureFlags;
import app.globalstate.GlobalEventsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainContentLambda implements Function2 {
    /**
     * This is set by the caller and stored first; the constructor branches on 1 and invoke
     * branches on 0, and any other value takes the default branch in both.
     */
    public final int variant;
    public final Function0 $orientation;
    /**
     * The mc.c_2 values, this one, onSelectionChange and onValueChange, are only stored and
     * forwarded to MainScreen; this class never calls them.
     */
    public final mc.c_2 $pageType;
    public final mc.c_2 onTabChanged;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onShare;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 $screen;
    public final Function0 onSubmit;
    public final Function0 onContentClick;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final Function0 onSwipe;
    public final Function0 onClose;
    public final Function0 onReload;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onItemClick;
    public final mc.c_2 onSelectionChange;
    public final mc.c_2 onValueChange;
    public final Function0 onHelpClick;
    /**
     * The view models and FeatureFlags are held as references and forwarded; nothing in this class
     * reads or changes their state.
     */
    public final GlobalEventsViewModel globalEventsViewModel;
    public final CSIViewModel csiViewModel;
    public final FeatureFlags featureFlags;
    public final LogoutTimerViewModel logoutTimerViewModel;
    public final androidx.compose.ui.o_2 $modifier;
    public final MainViewModel mainViewModel;

    public MainContentLambda(Function0 orientation, mc.c_2 pageType, mc.c_2 onTabChanged, Function0 onRefresh,
            Function0 onRetry, Function0 onDismiss, Function0 onShare, Function0 onConfirm, Function0 onCancel,
            Function0 screen, Function0 onSubmit, Function0 onContentClick, Function0 onExpand, Function0 onCollapse,
            Function0 onSwipe, Function0 onClose, Function0 onReload, Function0 onPrimaryClick,
            Function0 onSecondaryClick, Function0 onItemClick, mc.c_2 onSelectionChange, mc.c_2 onValueChange,
            Function0 onHelpClick, GlobalEventsViewModel globalEventsViewModel, CSIViewModel csiViewModel,
            FeatureFlags featureFlags, LogoutTimerViewModel logoutTimerViewModel, androidx.compose.ui.o_2 modifier,
            MainViewModel mainViewModel, int changed, int variant) {
        this.variant = variant;
        // Each branch assigns every final field exactly once and then returns, which Java requires
        // on every constructor path, so a new field has to be added to both branches.
        switch (variant) {
            case 1:
                {
                    // Reading this static field makes ComposableSingletons initialize, if it has
                    // not already, before any field is set.
                    androidx.compose.runtime.internal.a_2 composableLambda = ComposableSingletons.composableLambda;
                    this.$orientation = orientation;
                    this.$pageType = pageType;
                    this.onTabChanged = onTabChanged;
                    this.onRefresh = onRefresh;
                    this.onRetry = onRetry;
                    this.onDismiss = onDismiss;
                    this.onShare = onShare;
                    this.onConfirm = onConfirm;
                    this.onCancel = onCancel;
                    this.$screen = screen;
                    this.onSubmit = onSubmit;
                    this.onContentClick = onContentClick;
                    this.onExpand = onExpand;
                    this.onCollapse = onCollapse;
                    this.onSwipe = onSwipe;
                    this.onClose = onClose;
                    this.onReload = onReload;
                    this.onPrimaryClick = onPrimaryClick;
                    this.onSecondaryClick = onSecondaryClick;
                    this.onItemClick = onItemClick;
                    this.onSelectionChange = onSelectionChange;
                    this.onValueChange = onValueChange;
                    this.onHelpClick = onHelpClick;
                    this.globalEventsViewModel = globalEventsViewModel;
                    this.csiViewModel = csiViewModel;
                    this.featureFlags = featureFlags;
                    this.logoutTimerViewModel = logoutTimerViewModel;
                    this.$modifier = modifier;
                    this.mainViewModel = mainViewModel;
                    return;
                }
            default:
                {
                    androidx.compose.runtime.internal.a_2 composableLambda = ComposableSingletons.composableLambda;
                    this.$orientation = orientation;
                    this.$pageType = pageType;
                    this.onTabChanged = onTabChanged;
                    this.onRefresh = onRefresh;
                    this.onRetry = onRetry;
                    this.onDismiss = onDismiss;
                    this.onShare = onShare;
                    this.onConfirm = onConfirm;
                    this.onCancel = onCancel;
                    this.$screen = screen;
                    this.onSubmit = onSubmit;
                    this.onContentClick = onContentClick;
                    this.onExpand = onExpand;
                    this.onCollapse = onCollapse;
                    this.onSwipe = onSwipe;
                    this.onClose = onClose;
                    this.onReload = onReload;
                    this.onPrimaryClick = onPrimaryClick;
                    this.onSecondaryClick = onSecondaryClick;
                    this.onItemClick = onItemClick;
                    this.onSelectionChange = onSelectionChange;
                    this.onValueChange = onValueChange;
                    this.onHelpClick = onHelpClick;
                    this.globalEventsViewModel = globalEventsViewModel;
                    this.csiViewModel = csiViewModel;
                    this.featureFlags = featureFlags;
                    this.logoutTimerViewModel = logoutTimerViewModel;
                    this.$modifier = modifier;
                    this.mainViewModel = mainViewModel;
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is fetched once and returned by whichever branch runs.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    // The first argument must be a Composer or the cast throws ClassCastException;
                    // the second argument is never read.
                    Composer composer = (Composer) obj;
                    // The flag value comes from d0 applied to the literal 1, so it is the same on
                    // every call and does not depend on the constructor's changed argument.
                    int changed = androidx.compose.runtime.d_2.d0(1);
                    androidx.compose.runtime.internal.a_2 composableLambda = ComposableSingletons.composableLambda;
                    // The call is positional, so the argument order must match MainScreen's
                    // parameter list exactly; many neighbours share the Function0 type, so a swap
                    // compiles and silently wires the wrong callback.
                    MainScreenKt.MainScreen(this.$orientation, this.$pageType, this.onTabChanged, this.onRefresh,
                            this.onRetry, this.onDismiss, this.onShare, this.onConfirm, this.onCancel, this.$screen,
                            this.onSubmit, this.onContentClick, this.onExpand, this.onCollapse, this.onSwipe,
                            this.onClose, this.onReload, this.onPrimaryClick, this.onSecondaryClick, this.onItemClick,
                            this.onSelectionChange, this.onValueChange, this.onHelpClick, this.globalEventsViewModel,
                            this.csiViewModel, this.featureFlags, this.logoutTimerViewModel, this.$modifier,
                            this.mainViewModel, composer, changed);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = androidx.compose.runtime.d_2.d0(1);
                    androidx.compose.runtime.internal.a_2 composableLambda = ComposableSingletons.composableLambda;
                    // This is the same call as in the variant 0 branch, so any change to
                    // MainScreen's signature must be made in both places.
                    MainScreenKt.MainScreen(this.$orientation, this.$pageType, this.onTabChanged, this.onRefresh,
                            this.onRetry, this.onDismiss, this.onShare, this.onConfirm, this.onCancel, this.$screen,
                            this.onSubmit, this.onContentClick, this.onExpand, this.onCollapse, this.onSwipe,
                            this.onClose, this.onReload, this.onPrimaryClick, this.onSecondaryClick, this.onItemClick,
                            this.onSelectionChange, this.onValueChange, this.onHelpClick, this.globalEventsViewModel,
                            this.csiViewModel, this.featureFlags, this.logoutTimerViewModel, this.$modifier,
                            this.mainViewModel, composer, changed);
                    return unit;
                }
        }
    }
}

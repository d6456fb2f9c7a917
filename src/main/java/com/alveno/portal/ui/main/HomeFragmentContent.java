package com.alveno.portal.ui.main;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.A_2;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.internal.b_2;
import home.MarkMapper;
import app.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Same three-level nesting as the services content: the default mode applies the theme around mode
 * 1, mode 1 draws a surface around mode 0, and mode 0 builds the home screen.
 */
public final class HomeFragmentContent implements Function2 {

    public final HomeFragment fragment;
    public final int mode;

    public HomeFragmentContent(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (mode) {
            case 0:
                j_2 homeComposer = (j_2) composerObject;
                // Skip when the composer reports nothing to recompose.
                if ((((Number) changedObject).intValue() & 3) == 2 && ((n_2) homeComposer).B()) {
                    ((n_2) homeComposer).O();
                    // The break exits to the shared Unit return, so a skipped composition builds
                    // no callbacks.
                    break;
                }

                ((n_2) homeComposer).U(-431597023);
                HomeFragment homeFragment = fragment;
                boolean activeBlocksChanged = ((n_2) homeComposer).h(homeFragment);
                Object activeBlocksValue = ((n_2) homeComposer).K();
                // A new callback is built only when the fragment changed or the slot holds the
                // empty marker i_2.a.
                if (activeBlocksChanged || activeBlocksValue == i_2.a) {
                    activeBlocksValue = new HomeFragmentAction(homeFragment, 0);
                    ((n_2) homeComposer).e0(activeBlocksValue);
                }

                Function0 activeBlocksAction = (Function0) activeBlocksValue;
                ((n_2) homeComposer).p(false);
                ((n_2) homeComposer).U(-431599454);
                boolean toggleBottomSheetChanged = ((n_2) homeComposer).h(homeFragment);
                Object toggleBottomSheetValue = ((n_2) homeComposer).K();
                if (toggleBottomSheetChanged || toggleBottomSheetValue == i_2.a) {
                    toggleBottomSheetValue = new HomeFragmentCallback(homeFragment, 0);
                    ((n_2) homeComposer).e0(toggleBottomSheetValue);
                }

                Function1 toggleBottomSheetOneArgFunction = (Function1) toggleBottomSheetValue;
                ((n_2) homeComposer).p(false);
                ((n_2) homeComposer).U(-431594755);
                boolean notificationChanged = ((n_2) homeComposer).h(homeFragment);
                Object notificationValue = ((n_2) homeComposer).K();
                if (notificationChanged || notificationValue == i_2.a) {
                    notificationValue = new HomeFragmentAction(homeFragment, 1);
                    ((n_2) homeComposer).e0(notificationValue);
                }

                Function0 notificationAction = (Function0) notificationValue;
                ((n_2) homeComposer).p(false);
                ((n_2) homeComposer).U(-431592378);
                boolean secondToggleBottomSheetChanged = ((n_2) homeComposer).h(homeFragment);
                Object secondToggleBottomSheetValue = ((n_2) homeComposer).K();
                if (secondToggleBottomSheetChanged || secondToggleBottomSheetValue == i_2.a) {
                    secondToggleBottomSheetValue = new HomeFragmentCallback(homeFragment, 1);
                    ((n_2) homeComposer).e0(secondToggleBottomSheetValue);
                }

                Function1 toggleBottomSheetOneArgFunction1 = (Function1) secondToggleBottomSheetValue;
                ((n_2) homeComposer).p(false);
                ((n_2) homeComposer).U(-431589788);
                boolean toggleAccChanged = ((n_2) homeComposer).h(homeFragment);
                Object toggleAccValue = ((n_2) homeComposer).K();
                if (toggleAccChanged || toggleAccValue == i_2.a) {
                    toggleAccValue = new HomeFragmentCallback(homeFragment, 2);
                    ((n_2) homeComposer).e0(toggleAccValue);
                }

                Function1 toggleAccFunction = (Function1) toggleAccValue;
                ((n_2) homeComposer).p(false);
                ((n_2) homeComposer).U(-431587098);
                boolean profileChanged = ((n_2) homeComposer).h(homeFragment);
                Object profileValue = ((n_2) homeComposer).K();
                if (profileChanged || profileValue == i_2.a) {
                    profileValue = new HomeFragmentAction(homeFragment, 2);
                    ((n_2) homeComposer).e0(profileValue);
                }

                Function0 profileAction = (Function0) profileValue;
                ((n_2) homeComposer).p(false);
                ((n_2) homeComposer).U(-431584574);
                boolean selectedTabChanged = ((n_2) homeComposer).h(homeFragment);
                Object selectedTabValue = ((n_2) homeComposer).K();
                if (selectedTabChanged || selectedTabValue == i_2.a) {
                    selectedTabValue = new HomeFragmentCallback(homeFragment, 3);
                    ((n_2) homeComposer).e0(selectedTabValue);
                }

                Function1 selectedTabCallback = (Function1) selectedTabValue;
                ((n_2) homeComposer).p(false);
                ((n_2) homeComposer).U(-431582011);
                boolean openAccountListChanged = ((n_2) homeComposer).h(homeFragment);
                Object openAccountListValue = ((n_2) homeComposer).K();
                if (openAccountListChanged || openAccountListValue == i_2.a) {
                    openAccountListValue = new HomeFragmentAction(homeFragment, 3);
                    ((n_2) homeComposer).e0(openAccountListValue);
                }

                Function0 openAccountListAction = (Function0) openAccountListValue;
                ((n_2) homeComposer).p(false);
                ((n_2) homeComposer).U(-431579650);
                boolean toggleAnnouncementChanged = ((n_2) homeComposer).h(homeFragment);
                Object toggleAnnouncementValue = ((n_2) homeComposer).K();
                if (toggleAnnouncementChanged || toggleAnnouncementValue == i_2.a) {
                    toggleAnnouncementValue = new HomeFragmentCallback(homeFragment, 4);
                    ((n_2) homeComposer).e0(toggleAnnouncementValue);
                }

                Function1 toggleAnnouncementNotificationTypeListFunction = (Function1) toggleAnnouncementValue;
                ((n_2) homeComposer).p(false);
                ((n_2) homeComposer).U(-431577407);
                boolean announcementLinkChanged = ((n_2) homeComposer).h(homeFragment);
                Object announcementLinkValue = ((n_2) homeComposer).K();
                if (announcementLinkChanged || announcementLinkValue == i_2.a) {
                    announcementLinkValue = new HomeFragmentCallback(homeFragment, 5);
                    ((n_2) homeComposer).e0(announcementLinkValue);
                }

                Function1 announcementLinkClickFunction = (Function1) announcementLinkValue;
                ((n_2) homeComposer).p(false);
                // The argument order must match HomeScreen's parameters, since several neighbors
                // share a type (mc.c_2) and a swap would still compile. The trailing nulls and 0
                // leave the remaining parameters unset and pass no changed flags.
                MarkMapper.HomeScreen(activeBlocksAction, toggleBottomSheetOneArgFunction, notificationAction, toggleBottomSheetOneArgFunction1, toggleAccFunction, profileAction, selectedTabCallback, openAccountListAction, toggleAnnouncementNotificationTypeListFunction, announcementLinkClickFunction, null, null, ((n_2) homeComposer), 0);

                break;
            case 1:
                j_2 surfaceComposer = (j_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && ((n_2) surfaceComposer).B()) {
                    ((n_2) surfaceComposer).O();
                }
                else {
                    // The surface uses the themed color and hosts mode 0; the group keys differ
                    // from the ones used by the services content.
                    p1_2.a(i0_2.c, null, ((y) ((n_2) surfaceComposer).k(A_2.a)).n, 0L, 0.0F, 0.0F, null, b_2.c(-1307138491, new HomeFragmentContent(fragment, 0), surfaceComposer), surfaceComposer, 12582918, 122);
                }

                break;
            default:
                j_2 themeComposer = (j_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && ((n_2) themeComposer).B()) {
                    ((n_2) themeComposer).O();
                }
                else {
                    // The theme wraps mode 1 with the same flags as the services content (false,
                    // false, 384).
                    AppTheme.ApplyTheme(false, false, b_2.c(-1980200534, new HomeFragmentContent(fragment, 1), themeComposer), themeComposer, 384);
                }

                break;
        }

        return Unit.a;
    }
}

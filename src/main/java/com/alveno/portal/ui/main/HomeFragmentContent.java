/*
 * Builds the home screen as three nested composable layers that share one HomeFragment, and mode
 * picks the layer. A mode other than 0 or 1 applies AppTheme around a remembered mode-1 lambda.
 * Mode 1 calls p1_2.a with a full-size modifier and a remembered mode-0 lambda. Mode 0 builds ten
 * callbacks from the fragment and hands them to HomeScreenKt.HomeScreen. Each layer returns early
 * through skipToGroupEnd when Compose allows skipping. Mode 0 keeps each callback in its own
 * remembered slot, so recomposition reuses it while the fragment instance stays the same.
 */
package com.alveno.portal.ui.main;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.alveno.portal.feature.home.HomeScreenKt;
import app.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;

public final class HomeFragmentContent implements Function2 {

    /**
     * All three layers share this field, because each inner layer is created with this same
     * instance. Mode 0 keys every remembered callback on it.
     */
    public final HomeFragment fragment;
    /**
     * Mode 0 builds HomeScreen, 1 wraps mode 0, and any other value wraps mode 1. Entering with a
     * value other than 0 or 1 therefore composes all three layers.
     */
    public final int mode;

    public HomeFragmentContent(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (mode) {
            case 0:
                // The skip test checks the low two bits of the changed value. With 2, 2 & 3 is 2,
                // so the layer skips if getSkipping() is true. With 3, 3 & 3 is 3, and with 0, 0 &
                // 3 is 0, so in both cases the body runs.
                Composer homeComposer = (Composer) composerObject;
                // Skip when the composer reports nothing to recompose.
                if ((((Number) changedObject).intValue() & 3) == 2 && ((Composer) homeComposer).getSkipping()) {
                    ((Composer) homeComposer).skipToGroupEnd();
                    // Leaves the switch without building callbacks or calling HomeScreen, and
                    // control still reaches the shared return of Unit.INSTANCE.
                    break;
                }

                ((Composer) homeComposer).startReplaceGroup(-431597023);
                // Each callback lives in its own replace group with a distinct key, and every
                // start is closed by a matching end before the next opens. An unbalanced start or
                // end would misalign the slot table for everything composed after it.
                HomeFragment homeFragment = fragment;
                // changedInstance compares the fragment with the instance stored for this group in
                // the last composition. A new HomeFragment therefore forces a new callback even
                // when a remembered value exists.
                boolean activeBlocksChanged = ((Composer) homeComposer).changedInstance(homeFragment);
                Object activeBlocksValue = ((Composer) homeComposer).rememberedValue();
                // A new callback is built only when the fragment changed or the slot holds the
                // empty marker Composer.Empty.
                if (activeBlocksChanged || activeBlocksValue == Composer.Companion.getEmpty()) {
                    // HomeFragmentAction and HomeFragmentCallback each take the fragment plus an
                    // index. Across the ten groups, action indices 0 to 3 and callback indices 0
                    // to 5 are each used once, and this first group takes action index 0.
                    activeBlocksValue = new HomeFragmentAction(homeFragment, 0);
                    ((Composer) homeComposer).updateRememberedValue(activeBlocksValue);
                }

                // The cast expects the Function0 this group stores, so a different kind of value
                // left in the slot would throw ClassCastException here.
                Function0 activeBlocksAction = (Function0) activeBlocksValue;
                ((Composer) homeComposer).endReplaceGroup();
                ((Composer) homeComposer).startReplaceGroup(-431599454);
                boolean toggleBottomSheetChanged = ((Composer) homeComposer).changedInstance(homeFragment);
                Object toggleBottomSheetValue = ((Composer) homeComposer).rememberedValue();
                if (toggleBottomSheetChanged || toggleBottomSheetValue == Composer.Companion.getEmpty()) {
                    // Unlike the HomeFragmentAction values, the HomeFragmentCallback values are
                    // cast to Function1, so HomeScreen receives them as one-argument callbacks.
                    toggleBottomSheetValue = new HomeFragmentCallback(homeFragment, 0);
                    ((Composer) homeComposer).updateRememberedValue(toggleBottomSheetValue);
                }

                Function1 toggleBottomSheetOneArgFunction = (Function1) toggleBottomSheetValue;
                ((Composer) homeComposer).endReplaceGroup();
                ((Composer) homeComposer).startReplaceGroup(-431594755);
                boolean notificationChanged = ((Composer) homeComposer).changedInstance(homeFragment);
                Object notificationValue = ((Composer) homeComposer).rememberedValue();
                if (notificationChanged || notificationValue == Composer.Companion.getEmpty()) {
                    notificationValue = new HomeFragmentAction(homeFragment, 1);
                    ((Composer) homeComposer).updateRememberedValue(notificationValue);
                }

                Function0 notificationAction = (Function0) notificationValue;
                ((Composer) homeComposer).endReplaceGroup();
                ((Composer) homeComposer).startReplaceGroup(-431592378);
                boolean secondToggleBottomSheetChanged = ((Composer) homeComposer).changedInstance(homeFragment);
                Object secondToggleBottomSheetValue = ((Composer) homeComposer).rememberedValue();
                if (secondToggleBottomSheetChanged || secondToggleBottomSheetValue == Composer.Companion.getEmpty()) {
                    secondToggleBottomSheetValue = new HomeFragmentCallback(homeFragment, 1);
                    ((Composer) homeComposer).updateRememberedValue(secondToggleBottomSheetValue);
                }

                Function1 toggleBottomSheetOneArgFunction1 = (Function1) secondToggleBottomSheetValue;
                ((Composer) homeComposer).endReplaceGroup();
                ((Composer) homeComposer).startReplaceGroup(-431589788);
                boolean toggleAccChanged = ((Composer) homeComposer).changedInstance(homeFragment);
                Object toggleAccValue = ((Composer) homeComposer).rememberedValue();
                if (toggleAccChanged || toggleAccValue == Composer.Companion.getEmpty()) {
                    toggleAccValue = new HomeFragmentCallback(homeFragment, 2);
                    ((Composer) homeComposer).updateRememberedValue(toggleAccValue);
                }

                Function1 toggleAccFunction = (Function1) toggleAccValue;
                ((Composer) homeComposer).endReplaceGroup();
                ((Composer) homeComposer).startReplaceGroup(-431587098);
                boolean profileChanged = ((Composer) homeComposer).changedInstance(homeFragment);
                Object profileValue = ((Composer) homeComposer).rememberedValue();
                if (profileChanged || profileValue == Composer.Companion.getEmpty()) {
                    profileValue = new HomeFragmentAction(homeFragment, 2);
                    ((Composer) homeComposer).updateRememberedValue(profileValue);
                }

                Function0 profileAction = (Function0) profileValue;
                ((Composer) homeComposer).endReplaceGroup();
                ((Composer) homeComposer).startReplaceGroup(-431584574);
                boolean selectedTabChanged = ((Composer) homeComposer).changedInstance(homeFragment);
                Object selectedTabValue = ((Composer) homeComposer).rememberedValue();
                if (selectedTabChanged || selectedTabValue == Composer.Companion.getEmpty()) {
                    selectedTabValue = new HomeFragmentCallback(homeFragment, 3);
                    ((Composer) homeComposer).updateRememberedValue(selectedTabValue);
                }

                Function1 selectedTabCallback = (Function1) selectedTabValue;
                ((Composer) homeComposer).endReplaceGroup();
                ((Composer) homeComposer).startReplaceGroup(-431582011);
                boolean openAccountListChanged = ((Composer) homeComposer).changedInstance(homeFragment);
                Object openAccountListValue = ((Composer) homeComposer).rememberedValue();
                if (openAccountListChanged || openAccountListValue == Composer.Companion.getEmpty()) {
                    openAccountListValue = new HomeFragmentAction(homeFragment, 3);
                    ((Composer) homeComposer).updateRememberedValue(openAccountListValue);
                }

                Function0 openAccountListAction = (Function0) openAccountListValue;
                ((Composer) homeComposer).endReplaceGroup();
                ((Composer) homeComposer).startReplaceGroup(-431579650);
                boolean toggleAnnouncementChanged = ((Composer) homeComposer).changedInstance(homeFragment);
                Object toggleAnnouncementValue = ((Composer) homeComposer).rememberedValue();
                if (toggleAnnouncementChanged || toggleAnnouncementValue == Composer.Companion.getEmpty()) {
                    toggleAnnouncementValue = new HomeFragmentCallback(homeFragment, 4);
                    ((Composer) homeComposer).updateRememberedValue(toggleAnnouncementValue);
                }

                Function1 toggleAnnouncementNotificationTypeListFunction = (Function1) toggleAnnouncementValue;
                ((Composer) homeComposer).endReplaceGroup();
                ((Composer) homeComposer).startReplaceGroup(-431577407);
                boolean announcementLinkChanged = ((Composer) homeComposer).changedInstance(homeFragment);
                Object announcementLinkValue = ((Composer) homeComposer).rememberedValue();
                if (announcementLinkChanged || announcementLinkValue == Composer.Companion.getEmpty()) {
                    announcementLinkValue = new HomeFragmentCallback(homeFragment, 5);
                    ((Composer) homeComposer).updateRememberedValue(announcementLinkValue);
                }

                Function1 announcementLinkClickFunction = (Function1) announcementLinkValue;
                ((Composer) homeComposer).endReplaceGroup();
                // Passes the ten callbacks in the order they were built, followed by two nulls,
                // the composer and three int flag arguments. HomeScreen takes them by position, so
                // moving a callback changes which parameter receives it.
                HomeScreenKt.HomeScreen(activeBlocksAction, toggleBottomSheetOneArgFunction, notificationAction, toggleBottomSheetOneArgFunction1, toggleAccFunction, profileAction, selectedTabCallback, openAccountListAction, toggleAnnouncementNotificationTypeListFunction, announcementLinkClickFunction, null, null, ((Composer) homeComposer), 0, 0, 3072);

                break;
            case 1:
                Composer surfaceComposer = (Composer) composerObject;
                // Applies the same low-two-bits skip test as mode 0.
                if ((((Number) changedObject).intValue() & 3) == 2 && ((Composer) surfaceComposer).getSkipping()) {
                    ((Composer) surfaceComposer).skipToGroupEnd();
                }
                else {
                    // Passes the mode-0 layer as the Function2 argument of p1_2.a, along with a
                    // full-size modifier and a value made by y.n from the color scheme read
                    // through LocalColorScheme. rememberComposableLambda keeps one wrapper under
                    // its key across recompositions and updates its block, instead of creating a
                    // new composable identity each time.
                    p1_2.a(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, y.n(((Composer) surfaceComposer).consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1307138491, true, new HomeFragmentContent(fragment, 0), surfaceComposer, 54), surfaceComposer, 12582918, 122);
                }

                break;
            default:
                Composer themeComposer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && ((Composer) themeComposer).getSkipping()) {
                    ((Composer) themeComposer).skipToGroupEnd();
                }
                else {
                    // Applies AppTheme.ApplyTheme with both boolean arguments false and a
                    // remembered mode-1 lambda, so the whole home screen is drawn inside this
                    // theme.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-1980200534, true, new HomeFragmentContent(fragment, 1), themeComposer, 54), themeComposer, 384);
                }

                break;
        }

        // Every path ends here, including the skipped ones.
        return Unit.INSTANCE;
    }
}

package com.alveno.portal.ui.main;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.A_2;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.internal.b_2;
import com.alveno.portal.feature.services.ServicesScreenKt;
import app.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda with three nested levels chosen by mode: the default mode applies the theme
 * and wraps mode 1, mode 1 draws a surface and wraps mode 0, and mode 0 builds the services
 * screen.
 */
public final class ServicesFragmentContent implements Function2 {

    public final ServicesFragment fragment;
    public final int mode;

    public ServicesFragmentContent(ServicesFragment servicesFragment, int mode) {
        this.mode = mode;
        fragment = servicesFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (mode) {
            case 0:
                // Mode 0 builds sixteen click actions, each remembered in its own keyed group so
                // an action object is created again only when the fragment instance changes.
                j_2 servicesComposer = (j_2) composerObject;
                // Skip when the composer reports nothing to recompose.
                if ((((Number) changedObject).intValue() & 3) == 2 && ((n_2) servicesComposer).B()) {
                    ((n_2) servicesComposer).O();
                } else {
                    n_2 screenComposer = (n_2) servicesComposer;
                    // Each U call opens a group with a fixed key, and the matching p(false) closes
                    // it; the keys must stay unique and each open must be paired with its close,
                    // or remembered slots shift between recompositions.
                    screenComposer.U(-2011809406);
                    ServicesFragment servicesFragment = fragment;
                    boolean blockEditChanged = screenComposer.h(servicesFragment);
                    Object blockEditValue = screenComposer.K();
                    // A new action is built when h reports the fragment changed or the slot is
                    // still empty (i_2.a); otherwise the action from the last composition is
                    // reused.
                    if (blockEditChanged || blockEditValue == i_2.a) {
                        // The integer picks which navigation the action performs. The order of
                        // codes does not match the parameter order (0, 13, 14, 15, 1, 2, ...), so
                        // match each code to the screen argument it feeds.
                        blockEditValue = new DrawerNavigationAction(servicesFragment, 0);
                        screenComposer.e0(blockEditValue);
                    }
                    Function0 blockEditAction = (Function0) blockEditValue;
                    screenComposer.p(false);
                    screenComposer.U(-2011806874);
                    boolean service1Changed = screenComposer.h(servicesFragment);
                    Object service1Value = screenComposer.K();
                    if (service1Changed || service1Value == i_2.a) {
                        service1Value = new DrawerNavigationAction(servicesFragment, 13);
                        screenComposer.e0(service1Value);
                    }
                    Function0 service1Action = (Function0) service1Value;
                    screenComposer.p(false);
                    screenComposer.U(-2011804317);
                    boolean service2Changed = screenComposer.h(servicesFragment);
                    Object service2Value = screenComposer.K();
                    if (service2Changed || service2Value == i_2.a) {
                        service2Value = new DrawerNavigationAction(servicesFragment, 14);
                        screenComposer.e0(service2Value);
                    }
                    Function0 service2Action = (Function0) service2Value;
                    screenComposer.p(false);
                    screenComposer.U(-2011801754);
                    boolean service3Changed = screenComposer.h(servicesFragment);
                    Object service3Value = screenComposer.K();
                    if (service3Changed || service3Value == i_2.a) {
                        service3Value = new DrawerNavigationAction(servicesFragment, 15);
                        screenComposer.e0(service3Value);
                    }
                    Function0 service3Action = (Function0) service3Value;
                    screenComposer.p(false);
                    screenComposer.U(-2011799197);
                    boolean counterreadingChanged = screenComposer.h(servicesFragment);
                    Object counterreadingValue = screenComposer.K();
                    if (counterreadingChanged || counterreadingValue == i_2.a) {
                        counterreadingValue = new DrawerNavigationAction(servicesFragment, 1);
                        screenComposer.e0(counterreadingValue);
                    }
                    Function0 counterreadingAction = (Function0) counterreadingValue;
                    screenComposer.p(false);
                    screenComposer.U(-2011796898);
                    boolean paymentsChanged = screenComposer.h(servicesFragment);
                    Object paymentsValue = screenComposer.K();
                    if (paymentsChanged || paymentsValue == i_2.a) {
                        paymentsValue = new DrawerNavigationAction(servicesFragment, 2);
                        screenComposer.e0(paymentsValue);
                    }
                    Function0 paymentsAction = (Function0) paymentsValue;
                    screenComposer.p(false);
                    screenComposer.U(-2011794787);
                    boolean accumulationsChanged = screenComposer.h(servicesFragment);
                    Object accumulationsValue = screenComposer.K();
                    if (accumulationsChanged || accumulationsValue == i_2.a) {
                        accumulationsValue = new DrawerNavigationAction(servicesFragment, 3);
                        screenComposer.e0(accumulationsValue);
                    }
                    Function0 accumulationsAction = (Function0) accumulationsValue;
                    screenComposer.p(false);
                    screenComposer.U(-2011792740);
                    boolean namechangeChanged = screenComposer.h(servicesFragment);
                    Object namechangeValue = screenComposer.K();
                    if (namechangeChanged || namechangeValue == i_2.a) {
                        namechangeValue = new DrawerNavigationAction(servicesFragment, 4);
                        screenComposer.e0(namechangeValue);
                    }
                    Function0 namechangeAction = (Function0) namechangeValue;
                    screenComposer.p(false);
                    screenComposer.U(-2011790361);
                    boolean appeals1Changed = screenComposer.h(servicesFragment);
                    Object appeals1Value = screenComposer.K();
                    if (appeals1Changed || appeals1Value == i_2.a) {
                        appeals1Value = new DrawerNavigationAction(servicesFragment, 5);
                        screenComposer.e0(appeals1Value);
                    }
                    Function0 appeals1Action = (Function0) appeals1Value;
                    screenComposer.p(false);
                    screenComposer.U(-2011787575);
                    boolean appeals2Changed = screenComposer.h(servicesFragment);
                    Object appeals2Value = screenComposer.K();
                    if (appeals2Changed || appeals2Value == i_2.a) {
                        appeals2Value = new DrawerNavigationAction(servicesFragment, 6);
                        screenComposer.e0(appeals2Value);
                    }
                    Function0 appeals2Action = (Function0) appeals2Value;
                    screenComposer.p(false);
                    screenComposer.U(-2011785024);
                    boolean documentsChanged = screenComposer.h(servicesFragment);
                    Object documentsValue = screenComposer.K();
                    if (documentsChanged || documentsValue == i_2.a) {
                        documentsValue = new DrawerNavigationAction(servicesFragment, 7);
                        screenComposer.e0(documentsValue);
                    }
                    Function0 documentsAction = (Function0) documentsValue;
                    screenComposer.p(false);
                    screenComposer.U(-2011782686);
                    boolean monitoringChanged = screenComposer.h(servicesFragment);
                    Object monitoringValue = screenComposer.K();
                    if (monitoringChanged || monitoringValue == i_2.a) {
                        monitoringValue = new DrawerNavigationAction(servicesFragment, 8);
                        screenComposer.e0(monitoringValue);
                    }
                    Function0 monitoringAction = (Function0) monitoringValue;
                    screenComposer.p(false);
                    screenComposer.U(-2011780286);
                    boolean reconciliationChanged = screenComposer.h(servicesFragment);
                    Object reconciliationValue = screenComposer.K();
                    if (reconciliationChanged || reconciliationValue == i_2.a) {
                        reconciliationValue = new DrawerNavigationAction(servicesFragment, 9);
                        screenComposer.e0(reconciliationValue);
                    }
                    Function0 reconciliationAction = (Function0) reconciliationValue;
                    screenComposer.p(false);
                    screenComposer.U(-2011777886);
                    boolean blocksChanged = screenComposer.h(servicesFragment);
                    Object blocksValue = screenComposer.K();
                    if (blocksChanged || blocksValue == i_2.a) {
                        blocksValue = new DrawerNavigationAction(servicesFragment, 10);
                        screenComposer.e0(blocksValue);
                    }
                    Function0 blocksAction = (Function0) blocksValue;
                    screenComposer.p(false);
                    screenComposer.U(-2011775519);
                    boolean paymentofflineChanged = screenComposer.h(servicesFragment);
                    Object paymentofflineValue = screenComposer.K();
                    if (paymentofflineChanged || paymentofflineValue == i_2.a) {
                        paymentofflineValue = new DrawerNavigationAction(servicesFragment, 11);
                        screenComposer.e0(paymentofflineValue);
                    }
                    Function0 paymentofflineAction = (Function0) paymentofflineValue;
                    screenComposer.p(false);
                    screenComposer.U(-2011773315);
                    boolean accumulationhouseChanged = screenComposer.h(servicesFragment);
                    Object accumulationhouseValue = screenComposer.K();
                    if (accumulationhouseChanged || accumulationhouseValue == i_2.a) {
                        accumulationhouseValue = new DrawerNavigationAction(servicesFragment, 12);
                        screenComposer.e0(accumulationhouseValue);
                    }
                    Function0 accumulationhouseAction = (Function0) accumulationhouseValue;
                    screenComposer.p(false);
                    // The two trailing nulls leave the remaining parameters unset, and the final 0
                    // passes no changed flags.
                    ServicesScreenKt.ServicesScreen(blockEditAction, service1Action, service2Action, service3Action, counterreadingAction, paymentsAction, accumulationsAction, namechangeAction, appeals1Action, appeals2Action, documentsAction, monitoringAction, reconciliationAction, blocksAction, paymentofflineAction, accumulationhouseAction, null, null, screenComposer, 0);
                }
                return Unit.a;
            case 1:
                j_2 surfaceComposer = (j_2) composerObject;
                // Bits 0-1 equal to 2 combined with B() true means the inputs are unchanged and
                // skipping is allowed, so O() skips this group.
                if ((((Number) changedObject).intValue() & 3) == 2 && ((n_2) surfaceComposer).B()) {
                    ((n_2) surfaceComposer).O();
                }
                else {
                    // The surface fills its bounds with a color read from the current theme, and
                    // its content is this class in mode 0; 12582918 and 122 are call flags passed
                    // through as they are.
                    p1_2.a(i0_2.c, null, ((y) ((n_2) surfaceComposer).k(A_2.a)).n, 0L, 0.0F, 0.0F, null, b_2.c(610469575, new ServicesFragmentContent(fragment, 0), surfaceComposer), surfaceComposer, 12582918, 122);
                }
                return Unit.a;
            default:
                j_2 themeComposer = (j_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && ((n_2) themeComposer).B()) {
                    ((n_2) themeComposer).O();
                }
                else {
                    // The theme wraps this class in mode 1; the two false arguments and the flag
                    // 384 are passed through as they are.
                    AppTheme.ApplyTheme(false, false, b_2.c(-1196313300, new ServicesFragmentContent(fragment, 1), themeComposer), themeComposer, 384);
                }
                return Unit.a;
        }
    }
}

/*
 * Builds the services screen as three nested composable layers that share one ServicesFragment,
 * and mode picks the layer. A mode other than 0 or 1 applies AppTheme around a remembered mode-1
 * lambda. Mode 1 calls p1_2.a with a full-size modifier and a remembered mode-0 lambda. Mode 0
 * builds sixteen DrawerNavigationAction callbacks and hands them to
 * ServicesScreenKt.ServicesScreen. Each layer skips through skipToGroupEnd when Compose allows it.
 * Mode 0 keeps every action in its own remembered slot, so the action survives recomposition while
 * the fragment instance stays the same.
 */
package com.alveno.portal.ui.main;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.alveno.portal.feature.services.ServicesScreenKt;
import app.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;

public final class ServicesFragmentContent implements Function2 {

    /**
     * All three layers share this field, and mode 0 uses it as the key for every remembered
     * action.
     */
    public final ServicesFragment fragment;
    /**
     * Mode 0 builds ServicesScreen, 1 wraps mode 0, and any other value wraps mode 1. A value
     * other than 0 or 1 therefore composes all three layers.
     */
    public final int mode;

    public ServicesFragmentContent(ServicesFragment servicesFragment, int mode) {
        this.mode = mode;
        fragment = servicesFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (mode) {
            case 0:
                // Skipping needs the low two bits of the changed value to equal 2 and
                // getSkipping() to be true. With 6, 6 & 3 is 2, so the layer may skip. With 5, 5 &
                // 3 is 1, so the body runs.
                Composer servicesComposer = (Composer) composerObject;
                // Skip when the composer reports nothing to recompose.
                if ((((Number) changedObject).intValue() & 3) == 2 && ((Composer) servicesComposer).getSkipping()) {
                    ((Composer) servicesComposer).skipToGroupEnd();
                } else {
                    // The same composer reference is used under a second name.
                    Composer screenComposer = (Composer) servicesComposer;
                    // Sixteen replace groups follow, each with its own key and one remembered
                    // action. Every start must be closed by its end, because each group reads and
                    // writes its own slot, and an unbalanced pair misaligns every later group.
                    screenComposer.startReplaceGroup(-2011809406);
                    ServicesFragment servicesFragment = fragment;
                    // changedInstance compares servicesFragment with the instance remembered for
                    // this group in the last composition. A new fragment instance therefore
                    // rebuilds the action even when the slot is filled.
                    boolean blockEditChanged = screenComposer.changedInstance(servicesFragment);
                    Object blockEditValue = screenComposer.rememberedValue();
                    // A new action is built when h reports the fragment changed or the slot is
                    // still empty (Composer.Empty); otherwise the action from the last composition is
                    // reused.
                    if (blockEditChanged || blockEditValue == Composer.Companion.getEmpty()) {
                        // DrawerNavigationAction takes the fragment and an index. This first
                        // action uses 0, the next three use 13, 14 and 15, and the remaining
                        // twelve use 1 to 12 in order. Each index from 0 to 15 therefore appears
                        // exactly once.
                        blockEditValue = new DrawerNavigationAction(servicesFragment, 0);
                        screenComposer.updateRememberedValue(blockEditValue);
                    }
                    // The cast expects the Function0 this group stores, so a different value left
                    // in the slot would throw ClassCastException here.
                    Function0 blockEditAction = (Function0) blockEditValue;
                    // Closing this group before the next one opens keeps each action in a sibling
                    // group rather than nested inside the previous one.
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011806874);
                    boolean service1Changed = screenComposer.changedInstance(servicesFragment);
                    Object service1Value = screenComposer.rememberedValue();
                    if (service1Changed || service1Value == Composer.Companion.getEmpty()) {
                        // Index 13 goes to the second ServicesScreen argument, so from here until
                        // the counterreading action the argument position and the index differ.
                        service1Value = new DrawerNavigationAction(servicesFragment, 13);
                        screenComposer.updateRememberedValue(service1Value);
                    }
                    Function0 service1Action = (Function0) service1Value;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011804317);
                    boolean service2Changed = screenComposer.changedInstance(servicesFragment);
                    Object service2Value = screenComposer.rememberedValue();
                    if (service2Changed || service2Value == Composer.Companion.getEmpty()) {
                        service2Value = new DrawerNavigationAction(servicesFragment, 14);
                        screenComposer.updateRememberedValue(service2Value);
                    }
                    Function0 service2Action = (Function0) service2Value;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011801754);
                    boolean service3Changed = screenComposer.changedInstance(servicesFragment);
                    Object service3Value = screenComposer.rememberedValue();
                    if (service3Changed || service3Value == Composer.Companion.getEmpty()) {
                        service3Value = new DrawerNavigationAction(servicesFragment, 15);
                        screenComposer.updateRememberedValue(service3Value);
                    }
                    // After this group, the three highest indices, 13 to 15, have all been built,
                    // ahead of index 1.
                    Function0 service3Action = (Function0) service3Value;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011799197);
                    boolean counterreadingChanged = screenComposer.changedInstance(servicesFragment);
                    Object counterreadingValue = screenComposer.rememberedValue();
                    if (counterreadingChanged || counterreadingValue == Composer.Companion.getEmpty()) {
                        // From this action on, index n sits at argument position n + 4, counting
                        // from 1. Index 1 is therefore the fifth argument and index 12 the
                        // sixteenth.
                        counterreadingValue = new DrawerNavigationAction(servicesFragment, 1);
                        screenComposer.updateRememberedValue(counterreadingValue);
                    }
                    Function0 counterreadingAction = (Function0) counterreadingValue;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011796898);
                    boolean paymentsChanged = screenComposer.changedInstance(servicesFragment);
                    Object paymentsValue = screenComposer.rememberedValue();
                    if (paymentsChanged || paymentsValue == Composer.Companion.getEmpty()) {
                        paymentsValue = new DrawerNavigationAction(servicesFragment, 2);
                        screenComposer.updateRememberedValue(paymentsValue);
                    }
                    Function0 paymentsAction = (Function0) paymentsValue;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011794787);
                    boolean accumulationsChanged = screenComposer.changedInstance(servicesFragment);
                    Object accumulationsValue = screenComposer.rememberedValue();
                    if (accumulationsChanged || accumulationsValue == Composer.Companion.getEmpty()) {
                        accumulationsValue = new DrawerNavigationAction(servicesFragment, 3);
                        screenComposer.updateRememberedValue(accumulationsValue);
                    }
                    Function0 accumulationsAction = (Function0) accumulationsValue;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011792740);
                    boolean namechangeChanged = screenComposer.changedInstance(servicesFragment);
                    Object namechangeValue = screenComposer.rememberedValue();
                    if (namechangeChanged || namechangeValue == Composer.Companion.getEmpty()) {
                        namechangeValue = new DrawerNavigationAction(servicesFragment, 4);
                        screenComposer.updateRememberedValue(namechangeValue);
                    }
                    Function0 namechangeAction = (Function0) namechangeValue;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011790361);
                    boolean appeals1Changed = screenComposer.changedInstance(servicesFragment);
                    Object appeals1Value = screenComposer.rememberedValue();
                    if (appeals1Changed || appeals1Value == Composer.Companion.getEmpty()) {
                        appeals1Value = new DrawerNavigationAction(servicesFragment, 5);
                        screenComposer.updateRememberedValue(appeals1Value);
                    }
                    Function0 appeals1Action = (Function0) appeals1Value;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011787575);
                    boolean appeals2Changed = screenComposer.changedInstance(servicesFragment);
                    Object appeals2Value = screenComposer.rememberedValue();
                    if (appeals2Changed || appeals2Value == Composer.Companion.getEmpty()) {
                        appeals2Value = new DrawerNavigationAction(servicesFragment, 6);
                        screenComposer.updateRememberedValue(appeals2Value);
                    }
                    Function0 appeals2Action = (Function0) appeals2Value;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011785024);
                    boolean documentsChanged = screenComposer.changedInstance(servicesFragment);
                    Object documentsValue = screenComposer.rememberedValue();
                    if (documentsChanged || documentsValue == Composer.Companion.getEmpty()) {
                        documentsValue = new DrawerNavigationAction(servicesFragment, 7);
                        screenComposer.updateRememberedValue(documentsValue);
                    }
                    Function0 documentsAction = (Function0) documentsValue;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011782686);
                    boolean monitoringChanged = screenComposer.changedInstance(servicesFragment);
                    Object monitoringValue = screenComposer.rememberedValue();
                    if (monitoringChanged || monitoringValue == Composer.Companion.getEmpty()) {
                        monitoringValue = new DrawerNavigationAction(servicesFragment, 8);
                        screenComposer.updateRememberedValue(monitoringValue);
                    }
                    Function0 monitoringAction = (Function0) monitoringValue;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011780286);
                    boolean reconciliationChanged = screenComposer.changedInstance(servicesFragment);
                    Object reconciliationValue = screenComposer.rememberedValue();
                    if (reconciliationChanged || reconciliationValue == Composer.Companion.getEmpty()) {
                        reconciliationValue = new DrawerNavigationAction(servicesFragment, 9);
                        screenComposer.updateRememberedValue(reconciliationValue);
                    }
                    Function0 reconciliationAction = (Function0) reconciliationValue;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011777886);
                    boolean blocksChanged = screenComposer.changedInstance(servicesFragment);
                    Object blocksValue = screenComposer.rememberedValue();
                    if (blocksChanged || blocksValue == Composer.Companion.getEmpty()) {
                        blocksValue = new DrawerNavigationAction(servicesFragment, 10);
                        screenComposer.updateRememberedValue(blocksValue);
                    }
                    Function0 blocksAction = (Function0) blocksValue;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011775519);
                    boolean paymentofflineChanged = screenComposer.changedInstance(servicesFragment);
                    Object paymentofflineValue = screenComposer.rememberedValue();
                    if (paymentofflineChanged || paymentofflineValue == Composer.Companion.getEmpty()) {
                        paymentofflineValue = new DrawerNavigationAction(servicesFragment, 11);
                        screenComposer.updateRememberedValue(paymentofflineValue);
                    }
                    Function0 paymentofflineAction = (Function0) paymentofflineValue;
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-2011773315);
                    boolean accumulationhouseChanged = screenComposer.changedInstance(servicesFragment);
                    Object accumulationhouseValue = screenComposer.rememberedValue();
                    if (accumulationhouseChanged || accumulationhouseValue == Composer.Companion.getEmpty()) {
                        // This is the last group, and its index 12 completes the run from 1 to 12.
                        // Its group ends before the ServicesScreen call, so the screen's own
                        // groups sit beside these sixteen rather than inside the last one.
                        accumulationhouseValue = new DrawerNavigationAction(servicesFragment, 12);
                        screenComposer.updateRememberedValue(accumulationhouseValue);
                    }
                    Function0 accumulationhouseAction = (Function0) accumulationhouseValue;
                    screenComposer.endReplaceGroup();
                    // Passes the sixteen actions in build order, followed by two nulls, the
                    // composer and three int flag arguments. ServicesScreen takes them by
                    // position, so swapping two groups' indices or arguments changes which action
                    // each parameter gets.
                    ServicesScreenKt.ServicesScreen(blockEditAction, service1Action, service2Action, service3Action, counterreadingAction, paymentsAction, accumulationsAction, namechangeAction, appeals1Action, appeals2Action, documentsAction, monitoringAction, reconciliationAction, blocksAction, paymentofflineAction, accumulationhouseAction, null, null, screenComposer, 0, 0, 196608);
                }
                // Control reaches this return both after skipping and after drawing the screen.
                return Unit.INSTANCE;
            case 1:
                Composer surfaceComposer = (Composer) composerObject;
                // Mode 1 uses the same low-two-bits skip test as mode 0.
                if ((((Number) changedObject).intValue() & 3) == 2 && ((Composer) surfaceComposer).getSkipping()) {
                    ((Composer) surfaceComposer).skipToGroupEnd();
                }
                else {
                    // Passes the mode-0 layer as the Function2 argument of p1_2.a, along with a
                    // full-size modifier and a value made by y.n from the color scheme read
                    // through LocalColorScheme. rememberComposableLambda keeps one wrapper under
                    // its key across recompositions and updates its block with the new
                    // ServicesFragmentContent.
                    p1_2.a(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, y.n(((Composer) surfaceComposer).consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(610469575, true, new ServicesFragmentContent(fragment, 0), surfaceComposer, 54), surfaceComposer, 12582918, 122);
                }
                return Unit.INSTANCE;
            default:
                Composer themeComposer = (Composer) composerObject;
                // As in the other layers, a skipped pass draws nothing and leaves the remembered
                // lambda from the last composition in place.
                if ((((Number) changedObject).intValue() & 3) == 2 && ((Composer) themeComposer).getSkipping()) {
                    ((Composer) themeComposer).skipToGroupEnd();
                }
                else {
                    // Applies AppTheme.ApplyTheme with both booleans false and a remembered mode-1
                    // lambda, so the surface and the services screen are drawn inside the theme.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-1196313300, true, new ServicesFragmentContent(fragment, 1), themeComposer, 54), themeComposer, 384);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Stores the arguments for either the size selector row (kind 0) or a bottom navigation item (kind
 * 1) and replays them when invoked with a composer. The constructor picks the kind, and invoke
 * casts the shared state and onDismiss slots back to the types each call needs. Both branches pass
 * the same fixed flag value to d0.
 */
package com.alveno.portal.feature.profile.ui.edit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.alveno.portal.ui.main.BottomBarItem;
import com.alveno.portal.ui.main.MainScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ProfileEditDialogLambda implements Function2 {
    public final int kind;
    /**
     * Holds a ChooseSizeItem for kind 0 or a BottomBarItem for kind 1.
     */
    public final Object state;
    public final boolean expanded;
    /**
     * Despite its name, kind 1 stores a MutableInteractionSource here; only kind 0 stores a
     * Function0.
     */
    public final Object onDismiss;
    public final Function1 onSelect;
    public final Modifier modifier;

    public ProfileEditDialogLambda(ChooseSizeItem chooseSizeItem, boolean z, Function0 actionCallback, Function1 oneArgFunction, Modifier o_2Var, int i) {
        this.kind = 0;
        this.state = chooseSizeItem;
        this.expanded = z;
        this.onDismiss = actionCallback;
        this.onSelect = oneArgFunction;
        this.modifier = o_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                EditScreenComposablesKt.showSizeSelectorRow((ChooseSizeItem) this.state, this.expanded, (Function0) this.onDismiss, this.onSelect, this.modifier, composer, ComposerKt.d0(1 | 3072));
                return Unit.INSTANCE;
            // Reached for kind 1. Here onSelect is passed third, but fourth in the size row call,
            // to match each callee's parameter order.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MainScreenKt.NavigationItem((BottomBarItem) this.state, this.expanded, this.onSelect, (MutableInteractionSource) this.onDismiss, this.modifier, composer2, ComposerKt.d0(1 | 3072));
                return Unit.INSTANCE;
        }
    }

    public ProfileEditDialogLambda(BottomBarItem bottomBarItem, boolean z, Function1 oneArgFunction, MutableInteractionSource lVar, Modifier o_2Var, int i) {
        this.kind = 1;
        this.state = bottomBarItem;
        this.expanded = z;
        this.onSelect = oneArgFunction;
        this.onDismiss = lVar;
        this.modifier = o_2Var;
    }
}

/*
 * Draws up to two text buttons through ActionButtons.TextButton, each shown only when its boolean
 * flag is set, and returns l.a. The flags and click handlers are final fields fixed at
 * construction, so different visibility needs a new instance.
 */
package com.alveno.portal.feature.references.ui.details;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.actionbuttons.ActionButtons;

import com.bumptech.glide.d_2;

public final class DetailsLabelsLambda implements mc.e_2 {
    public final boolean $showAddLabelButton;
    public final mc.a_2 $onUnassignButtonClick;
    public final mc.a_2 $onAssignButtonClick;
    public final boolean $showAssignButton;

    public DetailsLabelsLambda(boolean showAssignButton, mc.a_2 onAssignButtonClick, boolean showAddLabelButton, mc.a_2 onUnassignButtonClick) {
        this.$showAssignButton = showAssignButton;
        this.$onAssignButtonClick = onAssignButtonClick;
        this.$showAddLabelButton = showAddLabelButton;
        this.$onUnassignButtonClick = onUnassignButtonClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the composer reports that nothing changed.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return l.a;
            }
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // U is called with this fixed key before the first button and p(false) follows it, so the
        // assign button always falls between the two calls, shown or not.
        composerImpl2.U(-130782236);
        if ($showAssignButton) {
            ActionButtons.TextButton(
                    d_2.H(composerImpl2, 2131886922),
                    $onAssignButtonClick,
                    null,
                    false,
                    false,
                    null,
                    0L,
                    composerImpl2,
                    0,
                    124);
        }
        composerImpl2.p(false);
        // The second button appears when $showAddLabelButton is true and runs
        // $onUnassignButtonClick. It lies outside the U/p pair.
        if ($showAddLabelButton) {
            ActionButtons.TextButton(
                    d_2.H(composerImpl2, 2131886992),
                    $onUnassignButtonClick,
                    null,
                    false,
                    false,
                    null,
                    0L,
                    composerImpl2,
                    0,
                    124);
        }
        return l.a;
    }
}

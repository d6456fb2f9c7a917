/*
 * Builds three composable slots, for title, actions and content, from the captured state and hands
 * them to CoreUiComponents.ContentSwitch together with the active flag. The title slot uses
 * TextContent with the title string. The actions slot uses IconToggleContent. The content slot
 * uses SlotLambda with the items, the flag and the dismiss action.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final boolean $active;
    public final boolean $dismissable;
    public final boolean $flag;
    public final mc.f_2 $items;
    public final mc.a_2 $onDismiss;
    public final boolean $showBadge;
    public final boolean $showIcon;
    public final boolean $showSubtitle;
    public final String $title;

    public ScaffoldContent(boolean active, String title, boolean showIcon, boolean showSubtitle, boolean showBadge, mc.a_2 onDismiss, boolean dismissable, mc.f_2 items, boolean flag) {
        this.$active = active;
        this.$title = title;
        this.$showIcon = showIcon;
        this.$showSubtitle = showSubtitle;
        this.$showBadge = showBadge;
        this.$onDismiss = onDismiss;
        this.$dismissable = dismissable;
        this.$items = items;
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object num) {
        j_2 composer = (j_2) composerArg;
        // When the low two bits of num are 2 and B() on the composer returns true, O() is called
        // and no slot is built.
        if ((((Number) num).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer).B()) {
            ((androidx.compose.runtime.n_2) composer).O();
        } else {
            androidx.compose.runtime.internal.a_2 titleSlot = androidx.compose.runtime.internal.b_2.c(511218361, new TextContent(this.$title, 2), composer);
            mc.a_2 onDismiss = this.$onDismiss;
            // The arguments shift by position: showSubtitle becomes IconToggleContent's primary
            // flag, showBadge its secondary flag and dismissable its trailing flag. onDismiss
            // serves as the click action of both of its buttons.
            androidx.compose.runtime.internal.a_2 actionsSlot = androidx.compose.runtime.internal.b_2.c(340378904, new IconToggleContent(this.$showIcon, this.$showSubtitle, this.$showBadge, onDismiss, this.$dismissable), composer);
            androidx.compose.runtime.internal.a_2 contentSlot = androidx.compose.runtime.internal.b_2.c(-773854513, new SlotLambda(this.$items, this.$flag, this.$onDismiss, 0), composer);
            CoreUiComponents.ContentSwitch(titleSlot, actionsSlot, contentSlot, this.$active, composer, 438);
        }
        return Unit.INSTANCE;
    }
}

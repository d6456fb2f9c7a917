package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Top-level content for the scaffold. It builds title, action and body slots from the captured
 * state and hands them to ContentSwitch.
 */
public final class ScaffoldContent implements Function2 {
    public final boolean $active;
    public final boolean $dismissable;
    public final boolean $flag;
    public final Function3 $items;
    public final Function0 $onDismiss;
    public final boolean $showBadge;
    public final boolean $showIcon;
    public final boolean $showSubtitle;
    public final String $title;

    public ScaffoldContent(boolean active, String title, boolean showIcon, boolean showSubtitle, boolean showBadge, Function0 onDismiss, boolean dismissable, Function3 items, boolean flag) {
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
        Composer composer = (Composer) composerArg;
        // When no inputs changed and skipping is allowed, the whole slot construction is skipped.
        if ((((Number) num).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // The keys passed to each slot must stay stable across builds, so that remembered
            // state stays attached to the same slot.
            ComposableLambda titleSlot = androidx.compose.runtime.internal.b_2.c(511218361, new TextContent(this.$title, 2), composer);
            Function0 onDismiss = this.$onDismiss;
            // showSubtitle and showBadge feed the primary and secondary toggles, and dismissable
            // controls the trailing button. The order of these arguments matters.
            ComposableLambda actionsSlot = androidx.compose.runtime.internal.b_2.c(340378904, new IconToggleContent(this.$showIcon, this.$showSubtitle, this.$showBadge, onDismiss, this.$dismissable), composer);
            ComposableLambda contentSlot = androidx.compose.runtime.internal.b_2.c(-773854513, new SlotLambda(this.$items, this.$flag, this.$onDismiss, 0), composer);
            CoreUiComponents.ContentSwitch(titleSlot, actionsSlot, contentSlot, this.$active, composer, 438);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composes one item of a selectable list from its index, its value, a composer and a flag word.
 * First it fills in any change bits the caller left unset, and it skips the body when nothing
 * changed. Otherwise it checks whether the index appears in the captured items list. When
 * clickable is true, it keeps a ToggleLambda that calls onDeselect or onSelect and attaches it to
 * a modifier that shares one interaction source with the content. The content is ContentLambda,
 * passed to material3's p1_2.a.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class SelectableItemLambda implements mc.g_2 {

    public final Object items;
    public final boolean clickable;
    public final androidx.compose.foundation.D_2 indication;
    public final mc.c_2 onDeselect;
    public final mc.c_2 onSelect;
    public final androidx.compose.runtime.internal.a_2 content;

    public SelectableItemLambda(List items, boolean clickable, androidx.compose.foundation.D_2 indication, mc.c_2 onDeselect, mc.c_2 onSelect, androidx.compose.runtime.internal.a_2 content) {
        this.items = items;
        this.clickable = clickable;
        this.indication = indication;
        this.onDeselect = onDeselect;
        this.onSelect = onSelect;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int item = ((Number) p1).intValue();
        Composer composer = (Composer) p3;
        int flags = ((Number) p4).intValue();
        // When neither bit 2 nor bit 4 is set, bit 4 is added if d(item) returns true and bit 2
        // otherwise. For example, flags 0 becomes 4 or 2.
        int itemBits = flags & 6;
        if (itemBits == 0) {
            if (((ComposerImpl) composer).d(item)) {
                flags |= 4;
            } else {
                flags |= 2;
            }
        }

        // The value p2 follows the same pattern in bits 16 and 32: 32 when the chosen check
        // returns true, 16 otherwise. Bit 64 decides whether f or h is the check used.
        int valueFlag = 16;
        int valueBits = flags & 0x30;
        if (valueBits == 0) {
            if ((flags & 0x40) == 0) {
                if (((ComposerImpl) composer).f(p2)) {
                    valueFlag = 0x20;
                }
            } else if (((ComposerImpl) composer).h(p2)) {
                valueFlag = 0x20;
            }

            flags |= valueFlag;
        }

        // The mask 0x93 keeps bits 1, 2, 16 and 128, and the group is skipped only when exactly 2,
        // 16 and 128 remain and B() is true. For example, 0xB2 masks to 0x92 and may skip, while
        // 0xA2 masks to 0x82 and always composes.
        if ((flags & 0x93) == 0x92 && ((ComposerImpl) composer).B()) {
            ((ComposerImpl) composer).O();
        } else {
            Integer boxedItem = item;
            // Selection is worked out again on every composition by boxing the index and testing
            // whether the captured list contains it; a duplicate entry gives the same result.
            boolean contains = ((List) this.items).contains(boxedItem);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.U(-427214348);
            Object remembered = composerImpl.K();
            androidx.compose.runtime.T_2 emptyMarker = androidx.compose.runtime.i_2.a;
            // A new interaction source is obtained from i only when the slot read returns the
            // empty marker. The resulting object goes to both the modifier and ContentLambda, so
            // the two share it.
            if (remembered == emptyMarker) {
                remembered = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(composerImpl);
            }

            androidx.compose.foundation.interaction.l mutableInteractionSource = (androidx.compose.foundation.interaction.l) remembered;
            composerImpl.p(false);
            composerImpl.U(-427210695);
            Modifier composeModifier = Modifier.Companion.a;
            // If clickable is false, the bare Modifier.Companion instance is used and no
            // ToggleLambda is built.
            if (this.clickable) {
                composerImpl.U(-427202564);
                boolean containsChanged = composerImpl.g(contains);
                mc.c_2 onDeselect = this.onDeselect;
                // (flags & 0xe) == 4 tests the item bit set earlier. ORed with the checks on
                // contains and on both callbacks, any change forces a new ToggleLambda, because a
                // ToggleLambda captures these values and never reads them again.
                boolean changed = (flags & 0xe) == 4 | (containsChanged | composerImpl.f(onDeselect));
                mc.c_2 onSelect = this.onSelect;
                changed = changed | composerImpl.f(onSelect);
                Object toggleLambda = composerImpl.K();
                // A ToggleLambda is also built when the slot is still empty; otherwise the one
                // read back from the slot is reused.
                if (changed || toggleLambda == emptyMarker) {
                    toggleLambda = new ToggleLambda(contains, onDeselect, item, onSelect);
                    composerImpl.e0(toggleLambda);
                }

                mc.a_2 toggle = (mc.a_2) toggleLambda;
                composerImpl.p(false);
                composeModifier = androidx.compose.foundation.d_2.i(composeModifier, mutableInteractionSource, this.indication, false, null, toggle, 28);
            }

            composerImpl.p(false);
            // The content receives the raw value p2 and the selection computed above, so it shows
            // the same selected state the toggle acts on.
            androidx.compose.material3.p1_2.a(composeModifier, null, 0L, 0L, 0.0F, 0.0F, null, androidx.compose.runtime.internal.b_2.c(-528137563, new ContentLambda(this.content, item, p2, contains, mutableInteractionSource), composerImpl), composerImpl, 12582912, 126);
        }

        return Zb.l.a;
    }
}

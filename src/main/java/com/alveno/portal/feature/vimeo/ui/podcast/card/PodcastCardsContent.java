/*
 * Wraps a card list, a selection callback and a modifier into a two-argument callback that draws
 * podcast cards. Mode 0 calls DimensionUtils.PodcastCards, and any other mode calls
 * LocaleUtils.PodcastCardList, each with the same items, callback and modifier. The composer comes
 * from the first argument. The flags passed on are derived from the stored flags rather than from
 * the second argument.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.l;

import java.util.List;

import base.Unit;
import cards.DimensionUtils;
import functions.BinaryCallback;
import functions.OneArgFunction;

import widgets.LocaleUtils;

public final class PodcastCardsContent implements BinaryCallback {
    public final int mode;
    public final List items;
    public final OneArgFunction onSelect;
    public final l modifier;
    public final int flags;

    public PodcastCardsContent(List items, OneArgFunction onSelect, l modifier, int flags, int mode) {
        this.mode = mode;
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 1 of the stored flags is set before d_2.d0 is applied. For example, flags 4
                // becomes 5 and flags 5 stays 5. The other branch repeats this step.
                int updatedFlags = d_2.d0(flags | 1);
                OneArgFunction onSelect = this.onSelect;
                l modifier = this.modifier;
                DimensionUtils.PodcastCards(items, onSelect, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updatedFlags2 = d_2.d0(flags | 1);
                OneArgFunction onSelect2 = this.onSelect;
                l modifier2 = this.modifier;
                LocaleUtils.PodcastCardList(items, onSelect2, modifier2, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps a selection callback, a modifier and a PodcastsListViewModel into a two-argument callback.
 * Its invoke passes them to f_2.g together with the composer taken from the first argument. The
 * stored mode selects the switch branch, and each branch returns Unit.INSTANCE.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.podcasts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.l;

import base.Unit;
import functions.BinaryCallback;
import functions.OneArgFunction;

import org.slf4j.helpers.f_2;

public final class PodcastsContent implements BinaryCallback {
    public final int mode;
    public final OneArgFunction onSelect;
    public final l modifier;
    public final PodcastsListViewModel state;

    public PodcastsContent(OneArgFunction onSelect, l modifier, PodcastsListViewModel state, int unused, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // d_2.d0 is given the constant 1 rather than a value derived from the second
                // argument, so the flags passed to f_2.g stay the same no matter what the caller
                // supplies.
                int updatedFlags = d_2.d0(1);
                PodcastsListViewModel state = this.state;
                f_2.g(onSelect, modifier, state, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updatedFlags2 = d_2.d0(1);
                l modifier = this.modifier;
                PodcastsListViewModel viewModel = this.state;
                f_2.g(onSelect, modifier, viewModel, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}

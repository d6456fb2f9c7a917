/*
 * Stores the arguments of one of three composable calls so each can be replayed as a two-argument
 * callback. payload and content are Object fields whose runtime types depend on the constructor:
 * a0_2 and a_2 for variant 0, a String and an ActionCallback for 1, and two Strings for 2. invoke
 * casts them back according to variant. The panel passes secondaryInt | 1 through d_2.d0 and flags
 * as given. The banner and card pass flags | 1 through d_2.d0 and secondaryInt unchanged.
 */
package com.alveno.portal.feature.itservice.ui.details;

import androidx.compose.foundation.layout.a0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.o_2;

import com.alveno.portal.feature.profile.ui.edit.EditScreenComposablesKt;

import uiutils.ComposeViewUtils;

import functions.ActionCallback;
import functions.BinaryCallback;

import stdlib.Unit;

/**
 * Composable lambda for three call sites; {@link #variant} selects the panel (0),
 * the update banner (1) or the titled card (2).
 */
public final class RequestDetailsPanelLambda implements BinaryCallback {

    /**
     * Set only by the constructors; any value other than 0 and 1 takes the card branch.
     */
    public final int variant;

    public final int primaryInt;

    public final o_2 modifier;

    /**
     * An a0_2 in variant 0, the banner text in 1 and the title in 2.
     */
    public final Object payload;

    /**
     * An a_2 in variant 0, an ActionCallback in 1 and the subtitle in 2.
     */
    public final Object content;

    /**
     * In variant 0 this gets 1 ORed in before d_2.d0, for example 2 becomes 3; in variants 1 and 2
     * it is forwarded as given.
     */
    public final int secondaryInt;

    /**
     * Forwarded as given in variant 0; in variants 1 and 2 it is ORed with 1 before d_2.d0, for
     * example 4 becomes 5.
     */
    public final int flags;

    public RequestDetailsPanelLambda(int primaryInt, o_2 modifier, a0_2 payload, a_2 content, int secondaryInt, int flags) {
        this.variant = 0;
        this.primaryInt = primaryInt;
        this.modifier = modifier;
        this.payload = payload;
        this.content = content;
        this.secondaryInt = secondaryInt;
        this.flags = flags;
    }

    public RequestDetailsPanelLambda(String text, int primaryInt, int secondaryInt, ActionCallback actionCallback, o_2 modifier, int flags) {
        this.variant = 1;
        this.payload = text;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
        this.content = actionCallback;
        this.modifier = modifier;
        this.flags = flags;
    }

    public RequestDetailsPanelLambda(String title, String subtitle, int primaryInt, int secondaryInt, o_2 modifier, int flags) {
        this.variant = 2;
        this.payload = title;
        this.content = subtitle;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer panelComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                a_2 contentLambda = (a_2) this.content;
                // Here flags goes last, after the derived secondaryInt value, while the other two
                // branches place their derived value last.
                ItServiceDetailsScreen.RequestDetailsPanel(this.primaryInt, this.modifier, (a0_2) this.payload, contentLambda, panelComposer, d_2.d0(this.secondaryInt | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer bannerComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String bannerText = (String) this.payload;
                ActionCallback actionCallback = (ActionCallback) this.content;
                o_2 bannerModifier = this.modifier;
                // Both ints and the callback are forwarded in the order the banner constructor
                // received them.
                EditScreenComposablesKt.showUpdateBanner(bannerText, this.primaryInt, this.secondaryInt, actionCallback, bannerModifier, bannerComposer, d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer cardComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String title = (String) this.payload;
                String subtitle = (String) this.content;
                o_2 cardModifier = this.modifier;
                // The title and subtitle come from payload and content in that order, so swapping
                // them in the constructor would swap them on screen.
                ComposeViewUtils.showTitledCardWithIcon(title, subtitle, this.primaryInt, this.secondaryInt, cardModifier, cardComposer, d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Stores the arguments for one of three row composables and replays them when invoked with a
 * composer. Kinds 0 and 1 go to ClaimMapper's text-item and content-item calls, and kind 2 goes to
 * showFontPreview; the constructor used fixes the kind. Both flag ints are forwarded: the first
 * OR'd with 1, the second as is.
 */
package com.alveno.portal.feature.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;

import kotlin.Unit;

import app.ui.actionbuttons.FontFileUtils;
import menu.ClaimMapper;

public final class ProfileScreenLambda implements callbacks.BinaryCallback {
    public final int kind;
    /**
     * Passed first to the ClaimMapper calls, but fifth, after the l value, to showFontPreview.
     */
    public final int index;
    /**
     * Holds an o_2 value for kinds 0 and 1, and a String for kind 2.
     */
    public final Object title;
    /**
     * Holds an Integer for kinds 0 and 1. For kind 2 it holds the l value passed as the
     * constructor's modifier.
     */
    public final Object icon;
    public final callbacks.ActionCallback onClick;
    /**
     * Holds a String for kinds 0 and 2, but the ComposableLambdaImpl content for kind 1.
     */
    public final Object label;
    public final int changedFlags;
    public final int otherFlags;

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                ClaimMapper.itemWithText(this.index, (String) label, (o_2) title, (Integer) icon, onClick, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1), otherFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                ClaimMapper.itemWithContent(this.index, (o_2) title, (Integer) icon, onClick, (ComposableLambdaImpl) label, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1), otherFlags);
                return Unit.INSTANCE;
            }
            // Reached for kind 2. The ClaimMapper constructors set kinds 0 and 1, so only the
            // String-pair constructor reaches this branch.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                FontFileUtils.showFontPreview((String) label, (String) title, onClick, (l) icon, index, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1), otherFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ProfileScreenLambda(int index, o_2 title, Integer icon, callbacks.ActionCallback onClick, ComposableLambdaImpl label, int changedFlags, int otherFlags) {
        this.kind = 1;
        this.index = index;
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.label = label;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    public ProfileScreenLambda(int index, String label, o_2 title, Integer icon, callbacks.ActionCallback onClick, int changedFlags, int otherFlags) {
        this.kind = 0;
        this.index = index;
        this.label = label;
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    /**
     * The first String becomes label and the second becomes title, and showFontPreview receives
     * them in that same order.
     */
    public ProfileScreenLambda(String str, String s, callbacks.ActionCallback actionCallback, l modifier, int i, int i2, int i3) {
        this.kind = 2;
        this.label = str;
        this.title = s;
        this.onClick = actionCallback;
        this.icon = modifier;
        this.index = i;
        this.changedFlags = i2;
        this.otherFlags = i3;
    }
}

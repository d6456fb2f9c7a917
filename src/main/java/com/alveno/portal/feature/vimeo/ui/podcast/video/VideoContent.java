/*
 * Shows the stored title with the stored modifier. Mode 0 calls TitleText.Title with flags from
 * d_2.d0(49), and any other mode calls NewsText.NewsTitle with flags from d_2.d0(1). The composer
 * comes from the first argument of invoke, and the second argument is not read.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.o_2;

import base.Unit;
import functions.BinaryCallback;
import texts.NewsText;
import widgets.TitleText;

public final class VideoContent implements BinaryCallback {
    public final int mode;
    public final String title;
    public final o_2 modifier;

    public VideoContent(int flags, int mode, o_2 modifier, String title) {
        this.mode = mode;
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // 49 is 32 + 16 + 1, so it has bit 1 set, like the constant in the other branch,
                // plus bits 16 and 32.
                int updatedFlags = d_2.d0(49);
                TitleText.Title(title, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updatedFlags2 = d_2.d0(1);
                NewsText.NewsTitle(title, modifier, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Draws an image from the stored Uri through Glide's compose entry point f_2.a, using i0_2.l with
 * the stored size as the modifier and g_2.a as the content scale. The composer comes from the
 * first argument, and the second argument supplies the flags checked before drawing.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.card;

import android.net.Uri;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.l;
import androidx.compose.ui.layout.M_2;
import androidx.compose.ui.layout.g_2;
import androidx.compose.ui.o_2;

import base.Unit;
import com.bumptech.glide.integration.compose.f_2;
import functions.BinaryCallback;

public final class PodcastCoverImage implements BinaryCallback {
    public final float size;
    public final Uri imageUri;

    public PodcastCoverImage(float size, Uri imageUri) {
        this.size = size;
        this.imageUri = imageUri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The image is skipped, with O() called instead, only when the low two bits of the flags
        // equal 2 and B() returns true. Any flags whose low bits are not 2, such as 0 or 3, always
        // draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
            M_2 contentScale = g_2.a;
            o_2 vimeoModifier = i0_2.l(l.a, size);
            f_2.a(imageUri, null, vimeoModifier, null, contentScale, 0.0f, null, null, null, composer, 24624, 0, 2024);
        } else {
            ((ComposerImpl) composer).O();
        }
        return Unit.INSTANCE;
    }
}

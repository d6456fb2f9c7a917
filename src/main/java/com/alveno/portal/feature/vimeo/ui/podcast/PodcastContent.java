/*
 * Builds the podcast screen as three nested layers chosen by mode. The default mode wraps
 * AppTheme.ApplyTheme around a mode-1 instance. Mode 1 puts a p1_2.a layer, given i0_2.c and a
 * value read from A_2.a, around a mode-0 instance. Mode 0 calls MarkMapper.PodcastScreen. Every
 * layer takes the composer from the first argument and an int flag set from the second, and
 * returns Unit.INSTANCE. All three layers share the one activity, whose viewModelDelegate supplies
 * the view model.
 */
package com.alveno.portal.feature.vimeo.ui.podcast;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.A_2;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.O0;
import androidx.compose.runtime.i_2;
import androidx.room.z;

import base.Unit;
import com.alveno.portal.feature.vimeo.ui.podcast.video.PodcastViewModel;
import functions.ActionCallback;
import functions.BinaryCallback;
import screens.MarkMapper;
import app.theme.AppTheme;

public final class PodcastContent implements BinaryCallback {
    // 0: screen content, 1: surface around it, otherwise: theme around the surface
    public final int mode;
    public final PodcastActivity activity;

    public PodcastContent(PodcastActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The content runs unless the low two bits of the flags equal 2 and B() also
                // returns true; in that case O() is called instead. For example, flags 6 (binary
                // 110) has low bits 2 and can take that path, while flags 7 has low bits 3 and
                // never does.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(434602890);
                    boolean changed = composerImpl.h(activity);
                    Object remembered = composerImpl.K();
                    // A new z(activity, 14) is created and handed to e0 only when h(activity) is
                    // true or K() returns the i_2.a marker. Otherwise the object K() returned is
                    // used as the callback, so earlier passes can hand the screen the same
                    // callback object.
                    if (changed || remembered == i_2.a) {
                        remembered = new z(activity, 14);
                        composerImpl.e0(remembered);
                    }
                    ActionCallback actionCallback = (ActionCallback) remembered;
                    composerImpl.p(false);
                    // The view model is read through the activity's delegate on every pass that
                    // reaches this line, not cached in this object.
                    PodcastViewModel podcastViewModel = (PodcastViewModel) activity.viewModelDelegate.getValue();
                    MarkMapper.PodcastScreen(actionCallback, null, podcastViewModel, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    FillElement fillElement = i0_2.c;
                    O0 compositionLocal = A_2.a;
                    p1_2.a(fillElement, null, ((y) ((ComposerImpl) composer2).k(compositionLocal)).n, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.b_2.c(680208856, new PodcastContent(activity, 0), composer2), composer2, 12582918, 122);
                } else {
                    ((ComposerImpl) composer2).O();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).B()) {
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(-676334893, new PodcastContent(activity, 1), composer3), composer3, 384);
                } else {
                    ((ComposerImpl) composer3).O();
                }
                return Unit.INSTANCE;
        }
    }
}

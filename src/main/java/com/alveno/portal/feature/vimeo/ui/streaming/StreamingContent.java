/*
 * Builds the streaming screen as three nested layers chosen by mode. The default mode wraps
 * AppTheme.ApplyTheme around a mode-1 instance. Mode 1 puts a p1_2.a layer, given i0_2.c and a
 * value read from A_2.a, around a mode-0 instance. Mode 0 calls UriUtils.StreamingScreen. Every
 * layer takes the composer from the first argument and an int flag set from the second, and
 * returns Unit.INSTANCE. All three layers share the one activity, whose viewModelDelegate supplies
 * the StreamingViewModel.
 */
package com.alveno.portal.feature.vimeo.ui.streaming;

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
import com.alveno.portal.feature.vimeo.ui.streaming.video.StreamingViewModel;
import functions.ActionCallback;
import functions.BinaryCallback;
import app.dispatch.UriUtils;
import app.theme.AppTheme;

public final class StreamingContent implements BinaryCallback {
    // 0: screen content, 1: surface around it, otherwise: theme around the surface
    public final int mode;
    public final StreamingActivity activity;

    public StreamingContent(StreamingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The content runs unless the low two bits of the flags equal 2 and B() also
                // returns true; in that case O() is called instead. For example, flags 2 can take
                // that path, while flags 1 or 3 always run the content.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(-1222533842);
                    boolean changed = composerImpl.h(activity);
                    Object remembered = composerImpl.K();
                    // A new z(activity, 15) is created and handed to e0 only when h(activity) is
                    // true or K() returns the i_2.a marker. Otherwise the object K() returned is
                    // used as the callback, so later passes can keep the same callback object.
                    if (changed || remembered == i_2.a) {
                        remembered = new z(activity, 15);
                        composerImpl.e0(remembered);
                    }
                    ActionCallback actionCallback = (ActionCallback) remembered;
                    composerImpl.p(false);
                    // The view model is read through the activity's delegate each time this branch
                    // runs.
                    StreamingViewModel streamingViewModel = (StreamingViewModel) activity.viewModelDelegate.getValue();
                    UriUtils.StreamingScreen(actionCallback, null, streamingViewModel, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    FillElement fillElement = i0_2.c;
                    O0 compositionLocal = A_2.a;
                    // The mode-0 instance built here is wrapped by b_2.c with its own fixed key,
                    // and the result becomes the content of the p1_2.a layer.
                    p1_2.a(fillElement, null, ((y) ((ComposerImpl) composer2).k(compositionLocal)).n, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.b_2.c(1380394746, new StreamingContent(activity, 0), composer2), composer2, 12582918, 122);
                } else {
                    ((ComposerImpl) composer2).O();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).B()) {
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(-764278859, new StreamingContent(activity, 1), composer3), composer3, 384);
                } else {
                    ((ComposerImpl) composer3).O();
                }
                return Unit.INSTANCE;
        }
    }
}

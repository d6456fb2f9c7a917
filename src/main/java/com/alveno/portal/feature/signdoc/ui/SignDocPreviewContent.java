/*
 * Composable body with two modes, both beginning with the same skip test on the composer and its
 * int argument. After that test, mode 0 does nothing, and any other mode invokes
 * ComposableSingletons.composableLambda.
 */
package com.alveno.portal.feature.signdoc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.alveno.portal.ui.activity.ComposableSingletons;

import mc.e_2;

public final class SignDocPreviewContent implements e_2 {
    public final int mode;

    public SignDocPreviewContent(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                // When the int's low two bits are 2 and ComposerImpl.B() returns true, O() is
                // called and the branch returns at once.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.O();
                        return Zb.l.a;
                    }
                }
                return Zb.l.a;
            default:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.O();
                        return Zb.l.a;
                    }
                }
                // The singleton lambda gets the same composer and a fixed 0 in place of the
                // caller's int.
                Integer valueOf = 0;
                ComposableSingletons.composableLambda.invoke(composer, valueOf);
                return Zb.l.a;
        }
    }
}

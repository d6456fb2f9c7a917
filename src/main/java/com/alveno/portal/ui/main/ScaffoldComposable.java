/*
 * Keeps three section flags and a set of callbacks. On each pass that gets past the skip check, it
 * wraps them in a new CsiSheetComposable and hands that, through b_2.c with a fixed key, as the
 * last argument of J0_2.b. Nothing here reads or changes the values; they are passed along in
 * constructor order.
 */
package com.alveno.portal.ui.main;

import androidx.compose.material3.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldComposable implements Function2 {
    /**
     * The three boolean flags sit between groups of callbacks, and the constructor, the fields and
     * the CsiSheetComposable call all use that same order, so a reordering must change all three
     * together.
     */
    public final boolean showProfileSection;
    public final Function0 $onConfirm;
    public final Function0 onOpenProfile;
    public final Function0 onOpenSettings;
    public final Function0 onOpenNews;
    public final Function0 onOpenDocuments;
    public final boolean showServicesSection;
    public final Function0 onNavigate;
    public final Function0 onSelect;
    public final Function0 onInfo;
    public final Function0 onHelp;
    public final boolean showSupportSection;
    public final Function0 onError;
    public final Function0 onSave;
    public final Function0 onReset;
    public final Function0 onDismiss;
    public final Function0 onDecline;

    public ScaffoldComposable(boolean showProfileSection, Function0 onConfirm, Function0 onOpenProfile,
            Function0 onOpenSettings, Function0 onOpenNews, Function0 onOpenDocuments, boolean showServicesSection,
            Function0 onNavigate, Function0 onSelect, Function0 onInfo, Function0 onHelp, boolean showSupportSection,
            Function0 onError, Function0 onSave, Function0 onReset, Function0 onDismiss, Function0 onDecline) {
        this.showProfileSection = showProfileSection;
        this.$onConfirm = onConfirm;
        this.onOpenProfile = onOpenProfile;
        this.onOpenSettings = onOpenSettings;
        this.onOpenNews = onOpenNews;
        this.onOpenDocuments = onOpenDocuments;
        this.showServicesSection = showServicesSection;
        this.onNavigate = onNavigate;
        this.onSelect = onSelect;
        this.onInfo = onInfo;
        this.onHelp = onHelp;
        this.showSupportSection = showSupportSection;
        this.onError = onError;
        this.onSave = onSave;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
        this.onDecline = onDecline;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted as the second argument and truncated with intValue; a first
        // argument that is not a Composer throws ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        // The leading literals and nulls are fixed and depend on no field; a new
        // CsiSheetComposable is allocated on every call that reaches this line, while the key
        // 437861427 passed with it stays the same across calls.
        J0_2.b(0.0F, 1572864, 63, 0L, 0L, null, composer, null, null,
                b_2.c(437861427, new CsiSheetComposable(this.showProfileSection, this.$onConfirm, this.onOpenProfile,
                        this.onOpenSettings, this.onOpenNews, this.onOpenDocuments, this.showServicesSection,
                        this.onNavigate, this.onSelect, this.onInfo, this.onHelp, this.showSupportSection,
                        this.onError, this.onSave, this.onReset, this.onDismiss, this.onDecline), composer));
    }
}

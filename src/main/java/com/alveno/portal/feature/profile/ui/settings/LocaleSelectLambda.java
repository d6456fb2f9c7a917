package com.alveno.portal.feature.profile.ui.settings;

import com.alveno.portal.domain.utils.locale.AppLocale;

import common.Unit;

import callbacks.ActionCallback;
import callbacks.OneArgFunction;

/**
 * Variant 0 selects UA; any other variant selects EN.
 */
public final class LocaleSelectLambda implements ActionCallback {

    public final int variant;
    public final OneArgFunction $onLocaleSelected;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The callback receives the enum constant directly; its return value is ignored
                // and Unit is returned.
                this.$onLocaleSelected.invoke(AppLocale.UA);
                return Unit.INSTANCE;
            default:
                this.$onLocaleSelected.invoke(AppLocale.EN);
                return Unit.INSTANCE;
        }
    }

    public LocaleSelectLambda(OneArgFunction oneArgFunction, int i) {
        this.variant = i;
        this.$onLocaleSelected = oneArgFunction;
    }
}

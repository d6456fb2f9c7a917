/*
 * Zero-argument callback that reports a fixed locale to a stored one-argument handler. Variant 0
 * sends AppLocale.UA and any other variant sends AppLocale.EN, and Unit is returned either way.
 */
package com.alveno.portal.feature.profile.ui.settings;

import com.alveno.portal.domain.utils.locale.AppLocale;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocaleSelectLambda implements Function0 {

    public final int variant;
    public final Function1 $onLocaleSelected;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$onLocaleSelected.invoke(AppLocale.UA);
                return Unit.INSTANCE;
            default:
                this.$onLocaleSelected.invoke(AppLocale.EN);
                return Unit.INSTANCE;
        }
    }

    /**
     * The handler comes first and the variant second, the reverse of DialogContentLambda's order.
     */
    public LocaleSelectLambda(Function1 oneArgFunction, int i) {
        this.variant = i;
        this.$onLocaleSelected = oneArgFunction;
    }
}

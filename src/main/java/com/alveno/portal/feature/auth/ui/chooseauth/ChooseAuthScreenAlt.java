/*
 * Stores the twelve values and two change masks of a MarkMapper.ChooseAuthScreenAlt call so that
 * the composable can run again with a new composer. Both branches of invoke make the same call:
 * the first mask gets 1 ORed in before d0, and the second passes through d0 as it is. The kind is
 * stored but does not change the outcome, and every call returns Zb.l.a.
 */
package com.alveno.portal.feature.auth.ui.chooseauth;

import androidx.compose.ui.o_2;

import screens.MarkMapper;

public final class ChooseAuthScreenAlt implements mc.e_2 {
    /**
     * Case 0 and the default branch perform the same call, so any value gives the same result.
     */
    public final int $kind;
    public final boolean $enabled;
    public final mc.a_2 $onSignIn;
    public final boolean $loading;
    public final mc.a_2 $onBack;
    public final mc.a_2 $onRetry;
    public final mc.a_2 $onDismiss;
    public final mc.a_2 $onFaq;
    public final boolean $hasError;
    public final String $title;
    public final String $subtitle;
    public final o_2 $modifier;
    public final androidx.compose.runtime.internal.a_2 $content;
    /**
     * The first change mask; 1 is ORed into it on each invoke without changing the field.
     */
    public final int $$changed;
    /**
     * The second change mask, which here also goes through d0, unlike in ChooseAuthScreen.
     */
    public final int $$changed1;

    public ChooseAuthScreenAlt(boolean enabled, mc.a_2 onSignIn, boolean loading, mc.a_2 onBack, mc.a_2 onRetry, mc.a_2 onDismiss, mc.a_2 onFaq, boolean hasError, String title, String subtitle, o_2 modifier, androidx.compose.runtime.internal.a_2 content, int changed, int changed1, int kind) {
        this.$kind = kind;
        this.$enabled = enabled;
        this.$onSignIn = onSignIn;
        this.$loading = loading;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onDismiss = onDismiss;
        this.$onFaq = onFaq;
        this.$hasError = hasError;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        switch (this.$kind) {
            case 0:
                ((Integer) changedArg).intValue();
                int i = androidx.compose.runtime.d_2.d0(this.$$changed | 1);
                // With $$changed1 = 0, for example, MarkMapper receives d0(0) rather than the raw
                // 0.
                int i2 = androidx.compose.runtime.d_2.d0(this.$$changed1);
                androidx.compose.runtime.internal.a_2 content = this.$content;
                MarkMapper.ChooseAuthScreenAlt(this.$enabled, this.$onSignIn, this.$loading, this.$onBack, this.$onRetry, this.$onDismiss, this.$onFaq, this.$hasError, this.$title, this.$subtitle, this.$modifier, content, composer, i, i2);
                return Zb.l.a;
            default:
                ((Integer) changedArg).intValue();
                int i3 = androidx.compose.runtime.d_2.d0(this.$$changed | 1);
                int i4 = androidx.compose.runtime.d_2.d0(this.$$changed1);
                androidx.compose.runtime.internal.a_2 content2 = this.$content;
                MarkMapper.ChooseAuthScreenAlt(this.$enabled, this.$onSignIn, this.$loading, this.$onBack, this.$onRetry, this.$onDismiss, this.$onFaq, this.$hasError, this.$title, this.$subtitle, this.$modifier, content2, composer, i3, i4);
                return Zb.l.a;
        }
    }
}

/*
 * Holds one composable lambda that wraps the shared PayslipsInfoContent instance. It is built
 * once, when the class is first initialized.
 */
package com.alveno.portal.feature.payslips.ui.uielements;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PayslipComposableCache {
    public static final ComposableLambdaImpl payslipComposable;

    static {
        PayslipsInfoContent payslipsInfoContent = PayslipsInfoContent.INSTANCE;
        int i = 1735838482;
        payslipComposable = new ComposableLambdaImpl(i, payslipsInfoContent, false);
    }
}

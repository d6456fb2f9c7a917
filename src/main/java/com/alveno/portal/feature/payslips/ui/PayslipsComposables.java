/*
 * Holds one shared a_2 instance, created once at class load, that wraps the EmptyCardContent
 * singleton with a fixed key and false.
 */
package com.alveno.portal.feature.payslips.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class PayslipsComposables {

    public static final a_2 emptyCardContent;

    static {
        EmptyCardContent content = EmptyCardContent.INSTANCE;
        emptyCardContent = new a_2(1700557014, content, false);
    }
}

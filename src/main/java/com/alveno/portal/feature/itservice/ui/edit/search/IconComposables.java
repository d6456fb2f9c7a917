/*
 * Builds a single static composable wrapper around the shared ArrowIconLambda instance, once, when
 * the class is initialized.
 */
package com.alveno.portal.feature.itservice.ui.edit.search;

public abstract class IconComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda;

    static {
        ArrowIconLambda arrowIconLambda = ArrowIconLambda.instance;
        lambda = new androidx.compose.runtime.internal.a_2(-87526918, arrowIconLambda, false);
    }
}

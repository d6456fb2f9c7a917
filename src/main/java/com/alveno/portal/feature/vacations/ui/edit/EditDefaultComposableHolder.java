/*
 * Builds, once at class load, a static a_2 that wraps VacationsIconLambda.DefaultContentInstance,
 * passing 158712683 and false.
 */
package com.alveno.portal.feature.vacations.ui.edit;

public abstract class EditDefaultComposableHolder { public static final androidx.compose.runtime.internal.a_2 EditDefaultComposable; static { VacationsIconLambda defaultContentInstance = VacationsIconLambda.DefaultContentInstance; EditDefaultComposable = new androidx.compose.runtime.internal.a_2(158712683, defaultContentInstance, false); } }

/*
 * Builds, once at class load, a static a_2 that wraps VacationsIconLambda.IconInstance, passing
 * -1431698473 and false.
 */
package com.alveno.portal.feature.vacations.ui.edit;

public abstract class EditIconComposableHolder { public static final androidx.compose.runtime.internal.a_2 EditIconComposable; static { VacationsIconLambda iconInstance = VacationsIconLambda.IconInstance; EditIconComposable = new androidx.compose.runtime.internal.a_2(-1431698473, iconInstance, false); } }

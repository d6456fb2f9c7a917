/*
 * Passes the choose-auth view model class name from ChooseAuthViewModelName to b_2.c and casts the
 * result to String.
 */
package com.alveno.portal.feature.auth.ui.chooseauth;

import dagger.internal.Preconditions;
import javax.inject.Provider;

abstract public class ChooseAuthViewModelLocator
        implements Provider
{
    public static String resolveViewModelClass() {
        return (String) Preconditions
                .checkNotNullFromProvides(ChooseAuthViewModelName.getViewModelClassName());
    }
}

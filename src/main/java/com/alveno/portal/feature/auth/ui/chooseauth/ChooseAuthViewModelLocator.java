/*
 * Passes the choose-auth view model class name from ChooseAuthViewModelName to b_2.c and casts the
 * result to String.
 */
package com.alveno.portal.feature.auth.ui.chooseauth;

import bh.b_2;
import ch.a_2;

abstract public class ChooseAuthViewModelLocator
        implements a_2
{
    public static String resolveViewModelClass() {
        return (String) b_2
                .c(ChooseAuthViewModelName.getViewModelClassName());
    }
}

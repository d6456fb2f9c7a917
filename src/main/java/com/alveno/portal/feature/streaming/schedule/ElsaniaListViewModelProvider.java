/*
 * Hands the streaming list view model's class name to b_2.c and returns the result cast to String.
 */
package com.alveno.portal.feature.streaming.schedule;

import bh.b_2;
import javax.inject.Provider;

public abstract class ElsaniaListViewModelProvider implements Provider {
    public static String getViewModel() {
        return (String) b_2.c(ElsaniaListViewModelName.getClassName());
    }
}

/*
 * Passes the streaming card view model class name from StreamingCardViewModelName to b_2.c and
 * casts the result to String.
 */
package com.alveno.portal.feature.core.streamingsui.card;

import bh.b_2;
import javax.inject.Provider;

abstract public class StreamingCardViewModelLocator
        implements Provider
{
    public static String resolveViewModelClass() {
        return (String) b_2
                .c(StreamingCardViewModelName.getViewModelClassName());
    }
}

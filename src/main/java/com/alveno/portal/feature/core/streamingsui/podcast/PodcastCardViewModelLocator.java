/*
 * Passes the podcast card view model class name from PodcastCardViewModelName to b_2.c and casts
 * the result to String.
 */
package com.alveno.portal.feature.core.streamingsui.podcast;

import bh.b_2;
import javax.inject.Provider;

abstract public class PodcastCardViewModelLocator
        implements Provider
{
    public static String resolveViewModelClass() {
        return (String) b_2
                .c(PodcastCardViewModelName.getViewModelClassName());
    }
}

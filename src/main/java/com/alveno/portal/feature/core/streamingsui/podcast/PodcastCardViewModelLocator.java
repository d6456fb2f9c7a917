/*
 * Passes the podcast card view model class name from PodcastCardViewModelName to Preconditions.checkNotNullFromProvides and casts
 * the result to String.
 */
package com.alveno.portal.feature.core.streamingsui.podcast;

import dagger.internal.Preconditions;
import javax.inject.Provider;

abstract public class PodcastCardViewModelLocator
        implements Provider
{
    public static String resolveViewModelClass() {
        return (String) Preconditions
                .checkNotNullFromProvides(PodcastCardViewModelName.getViewModelClassName());
    }
}

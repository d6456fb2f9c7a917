/*
 * Passes the streaming card view model class name from StreamingCardViewModelName to Preconditions.checkNotNullFromProvides and
 * casts the result to String.
 */
package com.alveno.portal.feature.core.streamingsui.card;

import dagger.internal.Preconditions;
import javax.inject.Provider;

abstract public class StreamingCardViewModelLocator
        implements Provider
{
    public static String resolveViewModelClass() {
        return (String) Preconditions
                .checkNotNullFromProvides(StreamingCardViewModelName.getViewModelClassName());
    }
}

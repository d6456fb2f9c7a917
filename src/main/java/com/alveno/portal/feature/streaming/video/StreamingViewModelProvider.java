/*
 * Passes the streaming video view model's class name to Preconditions.checkNotNullFromProvides and returns the result cast to
 * String.
 */
package com.alveno.portal.feature.streaming.video;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class StreamingViewModelProvider implements Provider {
    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(StreamingViewModelName.getClassName());
    }
}

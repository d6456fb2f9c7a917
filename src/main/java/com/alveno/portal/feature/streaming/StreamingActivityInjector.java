/*
 * Receives a StreamingActivity; the streaming base activity calls inject once, on its first
 * context callback.
 */
package com.alveno.portal.feature.streaming;

public interface StreamingActivityInjector {
    void inject(StreamingActivity activity);
}

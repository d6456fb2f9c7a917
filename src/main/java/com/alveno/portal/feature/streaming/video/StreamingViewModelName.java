/*
 * Supplies the streaming video view model's fully qualified class name as a fixed string.
 */
package com.alveno.portal.feature.streaming.video;

public abstract class StreamingViewModelName {
    public static String getClassName() {
        return "com.alveno.portal.feature.streaming.video.StreamingViewModel";
    }
}

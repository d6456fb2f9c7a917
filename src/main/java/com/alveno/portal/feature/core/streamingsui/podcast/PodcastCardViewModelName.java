/*
 * Returns the fully qualified class name of the podcast card view model as a fixed string.
 */
package com.alveno.portal.feature.core.streamingsui.podcast;

abstract public class PodcastCardViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.feature.core.streamingsui.podcast.PodcastCardViewModel";
    }
}

/*
 * Returns a fixed, fully qualified class name as a plain string literal.
 */
package com.alveno.portal.feature.podcast.video;

public abstract class PodcastViewModelName {

  public static String viewModelClassName() { return "com.alveno.portal.feature.podcast.video.PodcastViewModel"; }

}

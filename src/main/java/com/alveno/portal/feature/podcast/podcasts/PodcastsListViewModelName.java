/*
 * Returns a fixed, fully qualified class name as a plain string literal.
 */
package com.alveno.portal.feature.podcast.podcasts;

public abstract class PodcastsListViewModelName {

  public static String viewModelClassName() { return "com.alveno.portal.feature.podcast.podcasts.PodcastsListViewModel"; }

}

/*
 * The generated component must implement this single method, because PodcastBaseActivity casts it
 * to this type to inject a PodcastActivity.
 */
package com.alveno.portal.feature.podcast;

public interface PodcastInjector {
  void injectPodcastActivity(PodcastActivity activity);
}

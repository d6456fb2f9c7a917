/*
 * Holds two public static int ids, grouped under the podcast package.
 */
package com.alveno.portal.feature.podcast;

public abstract class PodcastStringIds {
  public static int podcastStringA = 2132017897;
  public static int podcastStringB = 2132018754;
}

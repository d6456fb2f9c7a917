/*
 * resolveViewModelClass passes the name from PodcastsListViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.podcast.podcasts;

import checks.ClassInstanceFactory;
import providers.ValueProvider;

public abstract class PodcastsListViewModelBinding implements ValueProvider {

  public static String resolveViewModelClass() {
    return (String)ClassInstanceFactory.checkNotNull(PodcastsListViewModelName.viewModelClassName());
  }

}

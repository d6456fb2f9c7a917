/*
 * resolveViewModelClass passes the name from PodcastsListViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.podcast.podcasts;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class PodcastsListViewModelBinding implements Provider {

  public static String resolveViewModelClass() {
    return (String)Preconditions.checkNotNullFromProvides(PodcastsListViewModelName.viewModelClassName());
  }

}

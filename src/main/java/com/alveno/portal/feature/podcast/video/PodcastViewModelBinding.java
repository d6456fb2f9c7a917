/*
 * resolveViewModelClass passes the name from PodcastViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.podcast.video;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class PodcastViewModelBinding implements Provider {

  public static String resolveViewModelClass() {
    return (String)Preconditions.checkNotNullFromProvides(PodcastViewModelName.viewModelClassName());
  }

}

/*
 * resolveViewModelClass passes the name from PodcastViewModelName through
 * ClassInstanceFactory.checkNotNull and casts the result back to String.
 */
package com.alveno.portal.feature.podcast.video;

import checks.ClassInstanceFactory;
import providers.ValueProvider;

public abstract class PodcastViewModelBinding implements ValueProvider {

  public static String resolveViewModelClass() {
    return (String)ClassInstanceFactory.checkNotNull(PodcastViewModelName.viewModelClassName());
  }

}

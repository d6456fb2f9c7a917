/*
 * resolveViewModelClass passes the NewsViewModelName result through
 * ClassInstanceFactory.checkNotNull and casts it to String.
 */
package com.alveno.portal.feature.newslist.list;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class NewsViewModelBinding implements Provider {

  public static String resolveViewModelClass() {
    return (String)Preconditions.checkNotNullFromProvides(NewsViewModelName.viewModelClassName());
  }
}

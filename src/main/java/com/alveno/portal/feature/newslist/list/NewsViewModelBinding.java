/*
 * resolveViewModelClass passes the NewsViewModelName result through
 * ClassInstanceFactory.checkNotNull and casts it to String.
 */
package com.alveno.portal.feature.newslist.list;

import checks.ClassInstanceFactory;
import providers.ValueProvider;

public abstract class NewsViewModelBinding implements ValueProvider {

  public static String resolveViewModelClass() {
    return (String)ClassInstanceFactory.checkNotNull(NewsViewModelName.viewModelClassName());
  }
}

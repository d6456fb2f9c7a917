/*
 * Returns the first category of a list by passing the call to a private helper that accepts a
 * wider element type.
 */
package com.alveno.portal.feature.newslist.list;

import com.alveno.portal.feature.newslist.model.NewsCategoryUIModel;

import java.util.List;

public abstract class NewsListKt {
  public static final NewsCategoryUIModel firstNewsCategory(List<NewsCategoryUIModel> list) {
    return firstCategoryOf(list);
  }

  private static final NewsCategoryUIModel firstCategoryOf(List<? extends NewsCategoryUIModel> list) {
    // An empty list makes get(0) throw IndexOutOfBoundsException, since nothing here checks the
    // size.
    return list.get(0);
  }
}

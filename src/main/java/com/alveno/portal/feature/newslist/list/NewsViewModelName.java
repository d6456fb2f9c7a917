/*
 * Returns a fixed, fully qualified class name as a plain string literal.
 */
package com.alveno.portal.feature.newslist.list;

public abstract class NewsViewModelName {

  public static String viewModelClassName() { return "com.alveno.portal.feature.newslist.list.NewsViewModel"; }

}

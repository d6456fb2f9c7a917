/*
 * Lists the ways a document list can be filtered, each tied to the string resource id of its
 * label; getTextResId returns that id, and getEntries returns a holder built once from values().
 */
package com.alveno.portal.feature.uss;

import gh.a_2;

public enum DocumentFilteringBy {
  SIGNING_STATUS(UssStringIds.ussStringU),
  RESPONSIBLE_PERSON(UssStringIds.ussStringO),
  COMPANY(UssStringIds.ussStringK),
  DOCUMENT_TYPE(UssStringIds.ussStringM),
  ORIGIN_SYSTEM(UssStringIds.ussStringN),
  DATE_RECEIVED(UssStringIds.ussStringL),
  SIGNATURE_DATE(UssStringIds.ussStringT);

  private final int textResId;
  private static final a_2 entries = kotlin.enums.a_2.a(values());

  public static a_2 getEntries() {
    return DocumentFilteringBy.entries;
  }

  /**
   * The id is copied from its UssStringIds field when this enum initializes, so writes to that
   * field made later are not seen by the constant.
   */
  private DocumentFilteringBy(int textResId) {
    this.textResId = textResId;
  }

  public final int getTextResId() {
    return this.textResId;
  }
}

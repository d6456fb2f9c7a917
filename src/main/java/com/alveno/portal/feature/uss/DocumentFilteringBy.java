/*
 * Lists the ways a document list can be filtered, each tied to the string resource id of its
 * label; getTextResId returns that id, and getEntries returns a holder built once from values().
 */
package com.alveno.portal.feature.uss;

import kotlin.enums.EnumEntries;

public enum DocumentFilteringBy {
  SIGNING_STATUS(UssStringIds.ussStringU),
  RESPONSIBLE_PERSON(UssStringIds.ussStringO),
  COMPANY(UssStringIds.ussStringK),
  DOCUMENT_TYPE(UssStringIds.ussStringM),
  ORIGIN_SYSTEM(UssStringIds.ussStringN),
  DATE_RECEIVED(UssStringIds.ussStringL),
  SIGNATURE_DATE(UssStringIds.ussStringT);

  private final int textResId;
  private static final EnumEntries<DocumentFilteringBy> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries<DocumentFilteringBy> getEntries() {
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

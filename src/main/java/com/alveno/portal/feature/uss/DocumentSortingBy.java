/*
 * Lists the two sort orders for documents, each with the string resource id of its label, taken
 * from the LowerK0 and LowerL0 fields of UssStringIds. getEntries returns a holder built once from
 * values().
 */
package com.alveno.portal.feature.uss;

import kotlin.enums.EnumEntries;

public enum DocumentSortingBy {
  DATE_RECEIVED(UssStringIds.ussStringLowerK0),
  DATE_SIGNED(UssStringIds.ussStringLowerL0);

  private final int textResId;
  private static final EnumEntries<DocumentSortingBy> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries<DocumentSortingBy> getEntries() {
    return DocumentSortingBy.entries;
  }

  private DocumentSortingBy(int textResId) {
    this.textResId = textResId;
  }

  public final int getTextResId() {
    return this.textResId;
  }
}

/*
 * Maps the two signing states to fixed numeric ids, returned by getId. The ids are not the
 * ordinals: SIGNING has ordinal 1 but id 5, so code that needs an id must call getId, not
 * ordinal().
 */
package com.alveno.portal.feature.uss;

import kotlin.enums.EnumEntries;

public enum DocumentSigningStatus {
  ON_SIGNING(1),
  SIGNING(5),
  SIGNED(2),
  ON_APPROVAL(3),
  APPROVED(4);

  private final int id;
  private static final EnumEntries<DocumentSigningStatus> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries<DocumentSigningStatus> getEntries() {
    return DocumentSigningStatus.entries;
  }

  private DocumentSigningStatus(int id) {
    this.id = id;
  }

  public final int getId() {
    return this.id;
  }
}

/*
 * Maps the two signing states to fixed numeric ids, returned by getId. The ids are not the
 * ordinals: SIGNING has ordinal 1 but id 5, so code that needs an id must call getId, not
 * ordinal().
 */
package com.alveno.portal.feature.uss;

import gh.a_2;

public enum DocumentSigningStatus {
  ON_SIGNING(1),
  SIGNING(5);

  private final int id;
  private static final a_2 entries = kotlin.enums.a_2.a(values());

  public static a_2 getEntries() {
    return DocumentSigningStatus.entries;
  }

  private DocumentSigningStatus(int id) {
    this.id = id;
  }

  public final int getId() {
    return this.id;
  }
}

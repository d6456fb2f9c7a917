/*
 * Pairs each document source system with a numeric id and a display name string, returned by getId
 * and getSystemName. Each id is one more than the constant's ordinal, so DOC_FLOW has ordinal 0
 * and id 1. Use getId, not ordinal(), wherever an id is expected.
 */
package com.alveno.portal.feature.uss;

import kotlin.enums.EnumEntries;

public enum DocumentSystemType {
  DOC_FLOW(1, "DocFlow"),
  D_CONTRACTS(2, "D.Contracts");

  private final int id;
  private final String systemName;
  private static final EnumEntries<DocumentSystemType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries<DocumentSystemType> getEntries() {
    return DocumentSystemType.entries;
  }

  private DocumentSystemType(int id, String systemName) {
    this.id = id;
    this.systemName = systemName;
  }

  public final int getId() {
    return this.id;
  }

  public final String getSystemName() {
    return this.systemName;
  }
}

/*
 * Names five error contexts: DOCUMENT, FILE, KEYS, SIGN_INIT and SIGN_CONFIRM. getEntries returns
 * a holder that kotlin.enums.EnumEntriesKt.enumEntries builds once from values().
 */
package com.alveno.portal.feature.uss;

import kotlin.enums.EnumEntries;

public enum DocumentErrorContext {
  DOCUMENT,
  FILE,
  KEYS,
  SIGN_INIT,
  SIGN_CONFIRM,
  SIGN_REJECT,
  NOTIFY_SUPPORT;

  private static final EnumEntries<DocumentErrorContext> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries<DocumentErrorContext> getEntries() {
    return DocumentErrorContext.entries;
  }
}

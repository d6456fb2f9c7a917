/*
 * Names five error contexts: DOCUMENT, FILE, KEYS, SIGN_INIT and SIGN_CONFIRM. getEntries returns
 * a holder that kotlin.enums.a_2.a builds once from values().
 */
package com.alveno.portal.feature.uss;

import gh.a_2;

public enum DocumentErrorContext {
  DOCUMENT,
  FILE,
  KEYS,
  SIGN_INIT,
  SIGN_CONFIRM;

  private static final a_2 entries = kotlin.enums.a_2.a(values());

  public static a_2 getEntries() {
    return DocumentErrorContext.entries;
  }
}

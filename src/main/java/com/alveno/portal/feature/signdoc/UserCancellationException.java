/*
 * Distinct final CancellationException subtype with no extra state; handlers can tell it apart by
 * type, while catches of CancellationException still catch it.
 */
package com.alveno.portal.feature.signdoc;

import java.util.concurrent.CancellationException;

public final class UserCancellationException extends CancellationException {
  public static final int $stable = 0;
}

package com.alveno.portal.feature.signdoc.ui;

import java.util.concurrent.CancellationException;

/**
 * Cancellation caused by the user.
 */
public final class UserCancellationException extends CancellationException {
    /**
     * Has no members of its own, so it is caught or rethrown wherever a CancellationException is.
     */
    public static final int $stable = 0;
}

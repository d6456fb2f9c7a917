package com.alveno.portal.data.core.network;

/** Signals that an action is not allowed. */
public final class ActionIsNotAllowedException extends Exception {
}

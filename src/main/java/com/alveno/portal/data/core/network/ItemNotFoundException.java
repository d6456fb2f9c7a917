package com.alveno.portal.data.core.network;

/** Signals that the requested item could not be found. */
public final class ItemNotFoundException extends Exception {
}

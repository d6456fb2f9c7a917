package com.alveno.portal.data.core.network;

/** Signals access forbidden. */
public final class ServiceIsForbiddenException extends Exception {
}

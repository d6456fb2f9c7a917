package com.alveno.portal.data.core.network;

/** Signals that the service is currently unavailable. */
public final class ServiceIsUnavailableException extends Exception {
}

package com.alveno.portal.data.core.network;

/** Signals a bad request error response. */
public final class BadRequestException extends Exception {
}

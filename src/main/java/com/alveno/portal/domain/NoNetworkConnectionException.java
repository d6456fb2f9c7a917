/*
 * Declares a checked exception that adds no fields or constructors.
 */
package com.alveno.portal.domain;

public final class NoNetworkConnectionException extends Exception {
}

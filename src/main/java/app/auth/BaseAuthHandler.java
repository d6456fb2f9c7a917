/*
 * Abstract base that adds nothing to the Handler contract.
 */
package app.auth;

import handler.Handler;

public abstract class BaseAuthHandler implements Handler {
}

/*
 * Empty interface that AuthContextListener uses to cast AuthActivity's component.
 */
package com.alveno.portal.feature.auth.ui;

public interface AuthUiMarker {
}

/*
 * Static helper that assigns the given UserSession to the service's package-private tokenHandler
 * field.
 */
package com.alveno.portal.services;

import data.repository2.UserSession;

public abstract class PortalMessagingServiceInjector {
  public static void injectTokenHandler(PortalMessagingService service,
      UserSession tokenHandler) {
    service.tokenHandler = tokenHandler;
  }
}

/*
 * Wraps a single token string given to the constructor; nothing in the class reads it back.
 */
package com.alveno.portal.models.car.wialon;

public class WialonToken {
  private String token;

  public WialonToken(String token) {
    this.token = token;
  }
}

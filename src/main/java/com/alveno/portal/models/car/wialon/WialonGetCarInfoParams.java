/*
 * Carries an id and a flags value, fixed in the constructor, with no getters.
 */
package com.alveno.portal.models.car.wialon;

public class WialonGetCarInfoParams {
  private Long id;
  private Long flags;

  public WialonGetCarInfoParams(Long id, Long flags) {
    this.id = id;
    this.flags = flags;
  }
}

/*
 * Groups the arguments of a list request: a nested Spec plus force, flags and a from/to pair of
 * ints. All of them are fixed at construction, and the class offers no getters or setters.
 */
package com.alveno.portal.models.car.wialon;

public class WialonGetCarListParams {
  private Spec spec;
  private int force;
  private int flags;
  private int from;
  private int to;

  public WialonGetCarListParams(Spec spec, int force, int flags, int from, int to) {
    this.spec = spec;
    this.force = force;
    this.flags = flags;
    this.from = from;
    this.to = to;
  }

  /**
   * Nested description made of five strings, stored exactly as passed, null included.
   */
  public static class Spec{
    private String itemsType;
    private String propType;
    private String propName;
    private String propValueMask;
    private String sortType;

    public Spec(String itemsType, String propType, String propName, String propValueMask, String sortType) {
      this.itemsType = itemsType;
      this.propType = propType;
      this.propName = propName;
      this.propValueMask = propValueMask;
      this.sortType = sortType;
    }
  }
}

/*
 * Wraps the "items" array of a response as a list of WialonItem, exposed without a setter.
 */
package com.alveno.portal.models.car.wialon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WialonCarList {
  @Expose
  @SerializedName("items")
  private List<WialonItem> items;


  public List<WialonItem> getItems() {
    return items;
  }
}

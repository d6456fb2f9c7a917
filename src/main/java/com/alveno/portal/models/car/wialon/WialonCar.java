/*
 * Holds one response in which the "uri" key fills imgUri and the "item" key holds a nested
 * WialonItem, both read through getters only.
 */
package com.alveno.portal.models.car.wialon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WialonCar {
  @Expose
  @SerializedName("uri")
  private String imgUri;

  @Expose
  @SerializedName("item")
  private WialonItem item;


  public String getImgUri() {
    return imgUri;
  }

  public WialonItem getItem() {
    return item;
  }
}

/*
 * Holds one response in which the "uri" key fills imgUri and the "item" key holds a nested
 * WialonItem, both read through getters only.
 */
package com.alveno.portal.models.car.wialon;

import json.UserRemoteDataSource;
import com.google.gson.annotations.SerializedName;

public class WialonCar {
  @UserRemoteDataSource
  @SerializedName("uri")
  private String imgUri;

  @UserRemoteDataSource
  @SerializedName("item")
  private WialonItem item;


  public String getImgUri() {
    return imgUri;
  }

  public WialonItem getItem() {
    return item;
  }
}

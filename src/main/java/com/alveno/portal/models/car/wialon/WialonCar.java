/*
 * Holds one response in which the "uri" key fills imgUri and the "item" key holds a nested
 * WialonItem, both read through getters only.
 */
package com.alveno.portal.models.car.wialon;

import json.UserRemoteDataSource;
import json.JsonName;

public class WialonCar {
  @UserRemoteDataSource
  @JsonName("uri")
  private String imgUri;

  @UserRemoteDataSource
  @JsonName("item")
  private WialonItem item;


  public String getImgUri() {
    return imgUri;
  }

  public WialonItem getItem() {
    return item;
  }
}

/*
 * Wraps the "items" array of a response as a list of WialonItem, exposed without a setter.
 */
package com.alveno.portal.models.car.wialon;

import json.UserRemoteDataSource;
import json.JsonName;

import java.util.List;

public class WialonCarList {
  @UserRemoteDataSource
  @JsonName("items")
  private List<WialonItem> items;


  public List<WialonItem> getItems() {
    return items;
  }
}

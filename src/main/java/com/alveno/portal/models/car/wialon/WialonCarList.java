/*
 * Wraps the "items" array of a response as a list of WialonItem, exposed without a setter.
 */
package com.alveno.portal.models.car.wialon;

import json.UserRemoteDataSource;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WialonCarList {
  @UserRemoteDataSource
  @SerializedName("items")
  private List<WialonItem> items;


  public List<WialonItem> getItems() {
    return items;
  }
}

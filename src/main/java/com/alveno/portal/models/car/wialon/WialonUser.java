/*
 * Reaches carListId through two levels: the "prp" object becomes a Prp, and its "monu" key fills
 * carListId.
 */
package com.alveno.portal.models.car.wialon;

import json.UserRemoteDataSource;
import com.google.gson.annotations.SerializedName;

public class WialonUser {
  @UserRemoteDataSource
  @SerializedName("prp")
  private Prp prp;


  public Prp getPrp() {
    return prp;
  }

  public static class Prp {

    @UserRemoteDataSource
    @SerializedName("monu")
    private String carListId;


    public String getCarListId() {
      return carListId;
    }
  }
}

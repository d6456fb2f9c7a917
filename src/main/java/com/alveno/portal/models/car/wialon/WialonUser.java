/*
 * Reaches carListId through two levels: the "prp" object becomes a Prp, and its "monu" key fills
 * carListId.
 */
package com.alveno.portal.models.car.wialon;

import json.UserRemoteDataSource;
import json.JsonName;

public class WialonUser {
  @UserRemoteDataSource
  @JsonName("prp")
  private Prp prp;


  public Prp getPrp() {
    return prp;
  }

  public static class Prp {

    @UserRemoteDataSource
    @JsonName("monu")
    private String carListId;


    public String getCarListId() {
      return carListId;
    }
  }
}

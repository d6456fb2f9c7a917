/*
 * Reaches carListId through two levels: the "prp" object becomes a Prp, and its "monu" key fills
 * carListId.
 */
package com.alveno.portal.models.car.wialon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WialonUser {
  @Expose
  @SerializedName("prp")
  private Prp prp;


  public Prp getPrp() {
    return prp;
  }

  public static class Prp {

    @Expose
    @SerializedName("monu")
    private String carListId;


    public String getCarListId() {
      return carListId;
    }
  }
}

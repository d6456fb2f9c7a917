/*
 * Holds a login reply: the "eid" string and a WialonUser from "user", which in turn leads to
 * carListId through its Prp.
 */
package com.alveno.portal.models.car.wialon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WialonLogin {

  @Expose
  @SerializedName("eid")
  private String eid;

  @Expose
  @SerializedName("user")
  private WialonUser wialonUser;

  public String getEid() {
    return eid;
  }

  public WialonUser getWialonUser() {
    return wialonUser;
  }
}

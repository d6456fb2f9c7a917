/*
 * Holds a login reply: the "eid" string and a WialonUser from "user", which in turn leads to
 * carListId through its Prp.
 */
package com.alveno.portal.models.car.wialon;

import json.UserRemoteDataSource;
import com.google.gson.annotations.SerializedName;

public class WialonLogin {

  @UserRemoteDataSource
  @SerializedName("eid")
  private String eid;

  @UserRemoteDataSource
  @SerializedName("user")
  private WialonUser wialonUser;

  public String getEid() {
    return eid;
  }

  public WialonUser getWialonUser() {
    return wialonUser;
  }
}

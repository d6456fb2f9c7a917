/*
 * Holds a login reply: the "eid" string and a WialonUser from "user", which in turn leads to
 * carListId through its Prp.
 */
package com.alveno.portal.models.car.wialon;

import json.UserRemoteDataSource;
import json.JsonName;

public class WialonLogin {

  @UserRemoteDataSource
  @JsonName("eid")
  private String eid;

  @UserRemoteDataSource
  @JsonName("user")
  private WialonUser wialonUser;

  public String getEid() {
    return eid;
  }

  public WialonUser getWialonUser() {
    return wialonUser;
  }
}

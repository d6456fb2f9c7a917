/*
 * Maps one item: "nm" fills carNumber, "id" fills id, "uri" fills imgUrl and "pos" fills a nested
 * ItemPosition, all exposed through getters only.
 */
package com.alveno.portal.models.car.wialon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WialonItem {

  @Expose
  @SerializedName("nm")
  private String carNumber;

  /**
   * Boxed Long, so getId can return null and must be unboxed with care.
   */
  @Expose
  @SerializedName("id")
  private Long id;


  @Expose
  @SerializedName("uri")
  private String imgUrl;

  @Expose
  @SerializedName("pos")
  private ItemPosition itemPosition;


  public String getCarNumber() {
    return carNumber;
  }

  public Long getId() {
    return id;
  }

  public String getImgUrl() {
    return imgUrl;
  }

  public ItemPosition getItemPosition() {
    return itemPosition;
  }

  /**
   * Nested position holding two floats and an int; unlike the outer fields, its fields carry no
   * annotations.
   */
  public static class ItemPosition {
    private float x;
    private float y;
    private int c;

    public float getX() {
      return x;
    }

    public float getY() {
      return y;
    }

    public int getС() {
      return c;
    }
  }
}

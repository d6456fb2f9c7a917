/*
 * Wraps an inventory result set: Items becomes the list of InventoryDetail and Total a separate
 * count, and the list stays null when the JSON has no Items key.
 */
package com.alveno.portal.models.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InventoryList {

    @Expose
    @SerializedName("Items")
    private List<InventoryDetail> inventoryDetailList;

    @Expose
    @SerializedName("Total")
    private int total;

    public List<InventoryDetail> getInventoryDetailList() {
        return inventoryDetailList;
    }

    public int getTotal() {
        return total;
    }
}

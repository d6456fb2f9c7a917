package com.alveno.portal.models.inventory;

import json.JsonField;
import json.JsonName;

import java.util.List;

/**
 * Paged result: Items holds the rows, Total the count reported by the server, which can exceed the
 * list size.
 */
public class InventoryList {

    @JsonField
    @JsonName("Items")
    private List<InventoryDetail> inventoryDetailList;

    @JsonField
    @JsonName("Total")
    private int total;

    public List<InventoryDetail> getInventoryDetailList() {
        return inventoryDetailList;
    }

    public int getTotal() {
        return total;
    }
}

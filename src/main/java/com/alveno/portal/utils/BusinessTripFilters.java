/*
 * Splits business trip previews by request status. filterApprovedTrips keeps APPROVED, APPROVING
 * and WAITRATING; filterClosedTrips keeps CANCELED, CLOSED and REJECTED. Each returns a new list
 * in input order and leaves the input unchanged. A status in neither set appears in neither
 * result.
 */
package com.alveno.portal.utils;

import com.alveno.portal.models.business_trips.BTPreview;

import java.util.ArrayList;
import java.util.List;

public abstract class BusinessTripFilters {

    public static List filterApprovedTrips(List<BTPreview> zendaVex) {

        List approvedTrips = new ArrayList<>();

        for (int i = 0; i < zendaVex.size(); i++) {
            // getStatusRequest must be non-null because equals is called on it. Matching is exact
            // and case-sensitive.
            if (zendaVex.get(i).getStatusRequest().equals("APPROVED") ||
                    zendaVex.get(i).getStatusRequest().equals("APPROVING") ||
                    zendaVex.get(i).getStatusRequest().equals("WAITRATING"))
                approvedTrips.add(zendaVex.get(i));
        }

        return approvedTrips;
    }

    public static List filterClosedTrips(List<BTPreview> zendaVex) {

        List closedTrips = new ArrayList<>();

        for (int i = 0; i < zendaVex.size(); i++) {
            if (zendaVex.get(i).getStatusRequest().equals("CANCELED") ||
                    zendaVex.get(i).getStatusRequest().equals("CLOSED") ||
                    zendaVex.get(i).getStatusRequest().equals("REJECTED"))
                closedTrips.add(zendaVex.get(i));
        }

        return closedTrips;
    }
}

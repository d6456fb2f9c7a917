/*
 * Holds the row view that HourReservationAdapter.getView returns to its list.
 */
package com.alveno.portal.ui.activity;

import android.view.View;

public final class ReservationViewHolder {
    public View rootView;
}

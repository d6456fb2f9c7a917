/*
 * Holds a reference to one trip form fragment, fixed at construction.
 */
package app.trips.ui;

public final class TripFormHolder {
    public final BusinessTripFragment2 form;

    public TripFormHolder(BusinessTripFragment2 form) {
        this.form = form;
    }
}

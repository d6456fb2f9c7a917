package app.trips.ui;

/**
 * Holds a reference to the form only.
 */
public final class TripFormHolder {
    public final BusinessTripFormFragment form;

    public TripFormHolder(BusinessTripFormFragment form) {
        this.form = form;
    }
}

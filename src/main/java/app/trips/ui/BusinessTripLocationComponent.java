package app.trips.ui;

/**
 * Marker type the resolved component is cast to before BusinessTripLocationFragment's injection (InjectableFragmentBase
 * kind 3). Declared nowhere; written from its caller, as TripEditComponent.
 */
public interface BusinessTripLocationComponent {
}

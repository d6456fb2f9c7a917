package app.trips.ui;

/**
 * Marker type the resolved component is cast to before the trip form's injection (InjectableFragmentBase kind 1).
 * Declared nowhere; written from its caller, as TripFragmentComponent.
 */
public interface BusinessTripFormComponent {
}

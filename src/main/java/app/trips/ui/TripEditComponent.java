package app.trips.ui;

/**
 * Marker type the resolved component is cast to before TripEditFragment's injection (InjectableFragmentBase kind 2).
 * Declared nowhere; written from its caller, as TripFragmentComponent.
 */
public interface TripEditComponent {
}

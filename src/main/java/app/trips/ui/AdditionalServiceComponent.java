package app.trips.ui;

/**
 * Marker type the resolved component is cast to before AdditionalServiceFragment's injection (InjectableFragmentBase
 * kind 0). Declared nowhere; written from its caller, as TripEditComponent.
 */
public interface AdditionalServiceComponent {
}

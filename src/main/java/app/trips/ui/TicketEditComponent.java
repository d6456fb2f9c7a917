package app.trips.ui;

/**
 * Marker type the resolved component is cast to before TicketEditFragment's injection (InjectableFragmentBase
 * kind 4 (its last)). Declared nowhere; written from its caller, as TripEditComponent.
 */
public interface TicketEditComponent {
}

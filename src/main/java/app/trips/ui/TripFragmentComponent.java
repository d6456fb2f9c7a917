/*
 * Empty type that the trip list's injection casts its Hilt component to.
 */
package app.trips.ui;

public interface TripFragmentComponent {
}

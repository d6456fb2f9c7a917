/*
 * Empty final class declaring no members at all, so it holds no state.
 */
package insurance.claim;

public final class PlaceholderMarkerB {
}

/*
 * Empty final class with no fields or methods, holding no state.
 */
package insurance.claim;

public final class PlaceholderMarkerA {
}

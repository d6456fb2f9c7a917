/*
 * Declares an empty interface with no members or behaviour.
 */
package app.itservice;

public interface ItServiceMarker {
}

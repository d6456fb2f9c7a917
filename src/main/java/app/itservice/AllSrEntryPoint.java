/*
 * Marker type that AllSrFragment casts its generated component to.
 */
package app.itservice;

public interface AllSrEntryPoint {
}

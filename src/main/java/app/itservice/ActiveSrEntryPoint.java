package app.itservice;

/**
 * Marker type the component is cast to when ActiveSrFragment injects.
 */
public interface ActiveSrEntryPoint {
}

/*
 * Marker type that ArchiveSrFragment casts its generated component to.
 */
package app.itservice;

public interface ArchiveSrEntryPoint {
}

package app.ui.srlist;

/** Hilt's injector of ArchiveSrRoomsFragment: the fragment component it casts to before it reads the graph. */
public interface ArchiveSrRoomsFragment_GeneratedInjector {
}

package app.ui.srlist;

/** Hilt's injector of ActiveSrRoomsFragment: the fragment component it casts to before it reads the graph. */
public interface ActiveSrRoomsFragment_GeneratedInjector {
}

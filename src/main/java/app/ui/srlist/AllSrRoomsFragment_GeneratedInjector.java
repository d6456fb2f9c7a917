package app.ui.srlist;

/** Hilt's injector of AllSrRoomsFragment: the fragment component it casts to before it reads the graph. */
public interface AllSrRoomsFragment_GeneratedInjector {
}

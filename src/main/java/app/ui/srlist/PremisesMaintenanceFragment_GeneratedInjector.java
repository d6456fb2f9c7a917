package app.ui.srlist;

/**
 * Hilt's injector of PremisesMaintenanceFragment: the fragment component it casts to before it reads
 * the graph (the fragment's only field to inject is its logger, read straight from the graph).
 */
public interface PremisesMaintenanceFragment_GeneratedInjector {
}

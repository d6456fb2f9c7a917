package app.vacation;

/**
 * Hilt's injector of HiltBaseFragment: the fragment component it casts to before it reads the graph (declared nowhere; written
 * from its caller).
 */
public interface FragmentEntryPoint {
}

package app.itservice;

/**
 * The fragment component as ItRequestFragment's injector (HiltFragmentBase variant 2) casts it. Declared nowhere;
 * written from its caller. Declares no members.
 */
public interface ItServiceComponent {
}

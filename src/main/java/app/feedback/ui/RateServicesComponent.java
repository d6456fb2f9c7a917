package app.feedback.ui;

/**
 * The fragment component as RateServicesFragment's injector (HiltFragmentBase variant 0) casts it. Declared nowhere;
 * written from its caller. Declares no members.
 */
public interface RateServicesComponent {
}

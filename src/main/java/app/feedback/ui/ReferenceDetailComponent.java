package app.feedback.ui;

/**
 * The fragment component as ReferenceDetailFragment's injector (HiltFragmentBase variant 1) casts it. Declared
 * nowhere; written from its caller. Declares no members.
 */
public interface ReferenceDetailComponent {
}

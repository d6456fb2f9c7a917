package app.vacation;

/**
 * Hilt's injector of BossVacationFragment: the fragment component HiltTypedFragment casts to before it reads the
 * graph (declared nowhere; written from its caller).
 */
public interface PageSelectCollector {
}

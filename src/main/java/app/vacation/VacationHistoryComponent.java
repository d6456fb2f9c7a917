/*
 * Empty type that HiltTypedFragment.inject casts the component to for variant 1.
 */
package app.vacation;

public interface VacationHistoryComponent {
}

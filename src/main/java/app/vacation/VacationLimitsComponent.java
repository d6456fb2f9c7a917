/*
 * Empty type that HiltTypedFragment.inject casts the component to for variant 2.
 */
package app.vacation;

public interface VacationLimitsComponent {
}

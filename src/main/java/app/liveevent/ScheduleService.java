/*
 * Singleton ServiceItem for ServiceCode.SCHEDULE, case 12 in ServiceCodeSwitchMap, whose three
 * fixed integer ids pass unchanged to the ServiceItem constructor.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Schedule
 */
public final class ScheduleService extends ServiceItem {
    public static final ScheduleService INSTANCE = new ScheduleService(ServiceCode.SCHEDULE, 2131231170, 2131887216, 2131887215);

    /**
     * Ignores the ServiceItem state entirely: every ScheduleService is equal to every other,
     * consistent with the single constant hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1119594336;
    }

    @Override
    public final String toString() {
        return "Schedule";
    }

    public ScheduleService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

/*
 * Singleton ServiceItem for ServiceCode.VACATIONS, case 4 in ServiceCodeSwitchMap, forwarding
 * three fixed integer ids to ServiceItem; the first and third match those of VacationsOldService.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Vacations
 */
public final class VacationsService extends ServiceItem {
    public static final VacationsService INSTANCE = new VacationsService(ServiceCode.VACATIONS, 2131231173, 2131887223, 2131887221);

    /**
     * True for any VacationsService whatever its ids, with a constant hashCode to match; the class
     * check keeps it apart from VacationsOldService.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VacationsService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -213009011;
    }

    @Override
    public final String toString() {
        return "Vacations";
    }

    public VacationsService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

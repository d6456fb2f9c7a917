/*
 * Singleton ServiceItem for ServiceCode.VACATIONS_OLD, case 3 in ServiceCodeSwitchMap; it passes
 * the same first and third integer ids as VacationsService and differs in the second.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Vacations (old)
 */
public final class VacationsOldService extends ServiceItem {
    public static final VacationsOldService INSTANCE = new VacationsOldService(ServiceCode.VACATIONS_OLD, 2131231173, 2131887222, 2131887221);

    /**
     * Class-only equality, so a VacationsOldService never equals a VacationsService despite the
     * ids they share.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VacationsOldService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2084671142;
    }

    @Override
    public final String toString() {
        return "VacationsOld";
    }

    public VacationsOldService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

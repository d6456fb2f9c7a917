/*
 * Singleton ServiceItem for ServiceCode.INSURANCE, which ServiceCodeSwitchMap maps to case 13,
 * built from three fixed integer ids passed to ServiceItem.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Insurance
 */
public final class InsuranceService extends ServiceItem {
    public static final InsuranceService INSTANCE = new InsuranceService(ServiceCode.INSURANCE, 2131231165, 2131887206, 2131887205);

    /**
     * Only the runtime class decides equality; constructor arguments are not compared, and the
     * constant hashCode below agrees with this.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsuranceService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 581446449;
    }

    @Override
    public final String toString() {
        return "Insurance";
    }

    public InsuranceService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

/*
 * Singleton ServiceItem for ServiceCode.PAYSLIPS, case 14 in ServiceCodeSwitchMap; its constructor
 * passes the three integer ids straight to ServiceItem.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Payslips
 */
public final class PayslipsService extends ServiceItem {
    public static final PayslipsService INSTANCE = new PayslipsService(ServiceCode.PAYSLIPS, 2131231167, 2131887210, 2131887209);

    /**
     * Class-only equality: ServiceItem fields are never compared, so every PayslipsService is
     * interchangeable with INSTANCE in sets and maps.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayslipsService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1089024940;
    }

    @Override
    public final String toString() {
        return "Payslips";
    }

    public PayslipsService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

/*
 * Singleton ServiceItem for ServiceCode.ITSM, the code ServiceCodeSwitchMap assigns case 1,
 * forwarding three fixed integer ids to ServiceItem.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * ITSM
 */
public final class ItsmService extends ServiceItem {
    public static final ItsmService INSTANCE = new ItsmService(ServiceCode.ITSM, 2131231166, 2131887208, 2131887207);

    /**
     * Any ItsmService equals any other regardless of the ids it holds, which is why hashCode can
     * return a single constant.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItsmService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 433709550;
    }

    @Override
    public final String toString() {
        return "ITSM";
    }

    public ItsmService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

/*
 * Singleton ServiceItem for ServiceCode.AHO, case 2 in ServiceCodeSwitchMap, passing three fixed
 * integer ids straight to the ServiceItem constructor.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

public final class AhoService extends ServiceItem {
    public static final AhoService INSTANCE = new AhoService(ServiceCode.AHO, 2131231159, 2131887194, 2131887193);

    /**
     * Equality ignores constructor arguments: every AhoService equals every other, matching the
     * constant hashCode below, and toString is a fixed label.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AhoService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1232943425;
    }

    @Override
    public final String toString() {
        return "AHO";
    }

    public AhoService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

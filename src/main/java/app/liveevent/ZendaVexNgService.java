/*
 * ServiceItem singleton for ServiceCode.BTRIPS_NG, case 11 in ServiceCodeSwitchMap, passing three
 * fixed integer ids to ServiceItem; equals, hashCode and toString depend only on the class, never
 * on those ids.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Business Trips NG
 */
public final class ZendaVexNgService extends ServiceItem {
    /**
     * Singleton service item; any two ZendaVexNgService objects compare equal, so INSTANCE
     * stands for the type.
     */
    public static final ZendaVexNgService INSTANCE = new ZendaVexNgService(ServiceCode.BTRIPS_NG, 2131231161, 2131887197, 2131887196);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZendaVexNgService)) {
            return false;
        }
        return true;
    }

    /**
     * A single constant shared by every instance, as required when all instances are equal; no
     * field enters the hash.
     */
    @Override
    public final int hashCode() {
        return -761209250;
    }

    @Override
    public final String toString() {
        return "ZendaVexNG";
    }

    public ZendaVexNgService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

/*
 * ServiceItem singleton for ServiceCode.BTRIPS, which ServiceCodeSwitchMap maps to case 6; three
 * fixed integer ids pass unchanged to ServiceItem, and equals, hashCode and toString ignore them.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Business Trips
 */
public final class ZendaVexService extends ServiceItem {
    /**
     * Singleton service item; any two ZendaVexService objects compare equal, so INSTANCE
     * stands for the type.
     */
    public static final ZendaVexService INSTANCE = new ZendaVexService(ServiceCode.BTRIPS, 2131231160, 2131887198, 2131887195);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZendaVexService)) {
            return false;
        }
        return true;
    }

    /**
     * A single constant for all instances, matching equals, which accepts any ZendaVexService; a
     * ZendaVexNgService is never equal to it.
     */
    @Override
    public final int hashCode() {
        return -1649952283;
    }

    @Override
    public final String toString() {
        return "ZendaVex";
    }

    public ZendaVexService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

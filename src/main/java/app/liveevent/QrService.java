/*
 * Singleton ServiceItem for ServiceCode.QR, case 5 in ServiceCodeSwitchMap, created with three
 * fixed integer ids that go unchanged to ServiceItem.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * QR
 */
public final class QrService extends ServiceItem {
    public static final QrService INSTANCE = new QrService(ServiceCode.QR, 2131231168, 2131887212, 2131887211);

    /**
     * Equal to any QrService whatever its ids; hashCode is a constant so hashing matches.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1009603190;
    }

    @Override
    public final String toString() {
        return "QR";
    }

    public QrService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

/*
 * Singleton ServiceItem for ServiceCode.CERTIFICATES, which ServiceCodeSwitchMap assigns case 7;
 * its three integer ids are forwarded unchanged to the ServiceItem constructor.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Certificates
 */
public final class CertificatesService extends ServiceItem {
    public static final CertificatesService INSTANCE = new CertificatesService(ServiceCode.CERTIFICATES, 2131231162, 2131887200, 2131887199);

    /**
     * Compares class only, never ServiceItem state, so any CertificatesService equals INSTANCE;
     * the fixed hashCode keeps hash-based collections consistent with that.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CertificatesService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1984199173;
    }

    @Override
    public final String toString() {
        return "Certificates";
    }

    public CertificatesService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

/*
 * Singleton ServiceItem for ServiceCode.SCAN_DOCS, which ServiceCodeSwitchMap maps to case 9;
 * three fixed integer ids are forwarded to the ServiceItem constructor.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Scan Docs
 */
public final class ScanDocsService extends ServiceItem {
    public static final ScanDocsService INSTANCE = new ScanDocsService(ServiceCode.SCAN_DOCS, 2131231169, 2131887214, 2131887213);

    /**
     * Only the class is checked, so two ScanDocsService objects with different ids still compare
     * equal and hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScanDocsService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 926542625;
    }

    @Override
    public final String toString() {
        return "ScanDocs";
    }

    public ScanDocsService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

/*
 * Singleton ServiceItem for ServiceCode.USS, the last case, 16, in ServiceCodeSwitchMap, built
 * from three fixed integer ids passed to ServiceItem.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

public final class UssService extends ServiceItem {
    public static final UssService INSTANCE = new UssService(ServiceCode.USS, 2131231172, 2131887220, 2131887219);

    /**
     * Any two UssService objects are equal even with different ids; the constant hashCode matches
     * that.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UssService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1232923860;
    }

    @Override
    public final String toString() {
        return "USS";
    }

    public UssService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

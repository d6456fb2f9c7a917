/*
 * Singleton ServiceItem for ServiceCode.SURVEYS, which ServiceCodeSwitchMap assigns case 15; its
 * three fixed integer ids go straight to ServiceItem.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Surveys
 */
public final class SurveysService extends ServiceItem {
    public static final SurveysService INSTANCE = new SurveysService(ServiceCode.SURVEYS, 2131231171, 2131887218, 2131887217);

    /**
     * Equality depends on class alone, never the ids, so any SurveysService matches INSTANCE and
     * shares its constant hash code.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SurveysService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1655573904;
    }

    @Override
    public final String toString() {
        return "Surveys";
    }

    public SurveysService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

/*
 * Singleton ServiceItem for ServiceCode.DOCTOR, case 8 in ServiceCodeSwitchMap, handing its three
 * fixed integer ids to the ServiceItem constructor.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Doctor
 */
public final class DoctorService extends ServiceItem {
    public static final DoctorService INSTANCE = new DoctorService(ServiceCode.DOCTOR, 2131231163, 2131887202, 2131887201);

    /**
     * True for any DoctorService, whatever arguments built it, so an instance made with other ids
     * still equals INSTANCE; hashCode returns one constant to match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoctorService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 65356840;
    }

    @Override
    public final String toString() {
        return "Doctor";
    }

    public DoctorService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

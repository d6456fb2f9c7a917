/*
 * Singleton ServiceItem for ServiceCode.FEEDBACK, case 10 in ServiceCodeSwitchMap; the three
 * integer ids go unchanged to the ServiceItem constructor.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Feedback
 */
public final class FeedbackService extends ServiceItem {
    public static final FeedbackService INSTANCE = new FeedbackService(ServiceCode.FEEDBACK, 2131231164, 2131887204, 2131887203);

    /**
     * Instances are told apart by class alone, so a second FeedbackService built with other ids
     * still equals INSTANCE and shares its constant hash.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackService)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1626013774;
    }

    @Override
    public final String toString() {
        return "Feedback";
    }

    public FeedbackService(ServiceCode code, int iconRes, int titleRes, int descriptionRes) {
        super(code, iconRes, titleRes, descriptionRes);
    }
}

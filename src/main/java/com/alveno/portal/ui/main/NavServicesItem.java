/*
 * Defines the services bottom-bar item with fixed services icons, label and code NavServices, so
 * the ServiceCode it carries is its only distinguishing value.
 */
package com.alveno.portal.ui.main;

import com.alveno.portal.R;
import com.alveno.portal.domain.model.settings.ServiceCode;

public final class NavServicesItem extends BottomBarItem {
    /**
     * The field is not final, so reassigning it changes equals and hashCode for an instance
     * already stored in a hash-based collection.
     */
    public ServiceCode serviceCode;

    public NavServicesItem(ServiceCode serviceCode1) {
        super(R.drawable.ic_services_outline, R.drawable.ic_services_fill, R.string.nav_bar_services, "NavServices");
        serviceCode = serviceCode1;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavServicesItem)) return false;
        NavServicesItem other = (NavServicesItem) o;
        // Compares by reference, so two items match only when they hold the same ServiceCode
        // object or both hold null.
        return serviceCode == other.serviceCode;
    }

    public int hashCode() {
        ServiceCode code = serviceCode;
        if (code == null) {
            return 0;
        }
        return code.hashCode();
    }

    public String toString() {
        return new StringBuilder().append("Services(service=").append(serviceCode).append(")").toString();
    }
}

/*
 * Pairs a service code with a flag saying whether access is granted. Equality, hashing and the
 * text form are all built from both fields.
 */
package app.settings;

import com.alveno.portal.domain.model.settings.ServiceCode;

public final class ServiceAccess {
    public final ServiceCode serviceCode;
    public final boolean hasAccess;

    public ServiceAccess(ServiceCode serviceCode, boolean hasAccess) {
        this.serviceCode = serviceCode;
        this.hasAccess = hasAccess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServiceAccess)) {
            return false;
        } else {
            ServiceAccess that = (ServiceAccess)other;
            // The codes are compared by reference, not with equals.
            if (this.serviceCode != that.serviceCode) {
                return false;
            } else {
                return this.hasAccess == that.hasAccess;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null serviceCode makes hashCode throw a NullPointerException, although equals and
        // toString accept it.
        int codeHash = this.serviceCode.hashCode();
        int accessHash = Boolean.hashCode(this.hasAccess);
        // For example, a code hash of 7 with access granted gives 7 * 31 + 1231 = 1448.
        return codeHash * 31 + accessHash;
    }

    @Override
    public final String toString() {
        return "ServiceDataModel(serviceCode=" + this.serviceCode + ", hasAccess=" + this.hasAccess + ")";
    }
}

/*
 * Describes a named service endpoint with an optional label and URL, and compares by value. The
 * name comes from EndpointBase, and equals and hashCode use the same three fields, so equal
 * endpoints always hash alike.
 */
package endpoints;

import java.util.Objects;

public final class ServiceEndpoint extends EndpointBase {
    public final String label;
    public final String url;

    public ServiceEndpoint(String str, String str2, String str3) {
        super(str);
        this.label = str2;
        this.url = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison keeps other EndpointBase types from ever equaling a
        // ServiceEndpoint.
        if (obj == null || ServiceEndpoint.class != obj.getClass()) {
            return false;
        }
        ServiceEndpoint serviceEndpoint = (ServiceEndpoint) obj;
        return this.name.equals(serviceEndpoint.name) && Objects.equals(this.label, serviceEndpoint.label) && Objects.equals(this.url, serviceEndpoint.url);
    }

    @Override
    public final int hashCode() {
        int combineStringHash = androidx.privacysandbox.ads.adservices.java.internal.a_2.f(this.name, 527, 31);
        String str = this.label;
        // A null label or url contributes 0, which matches the null-tolerant Objects.equals checks
        // in equals.
        int hashCode = (combineStringHash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.url;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.name + ": url=" + this.url;
    }
}

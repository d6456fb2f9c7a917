/*
 * Immutable value holding twelve device and build description fields, with field-by-field
 * equality, a matching hash and a readable dump. Any field may be null: equals treats two nulls as
 * equal, hashCode counts a null as 0, and toString prints the word null. The three methods walk
 * the fields in the same order, from sdkVersion to applicationBuild. A field added later must be
 * added to all three methods, so that equal objects keep equal hashes.
 */
package b8;

public final class l extends a_2 {
    public final String country;
    public final String osBuild;
    public final String fingerprint;
    public final String device;
    public final String hardware;
    public final String applicationBuild;
    public final String product;
    public final Integer sdkVersion;
    public final String mccMnc;
    public final String locale;
    public final String model;
    public final String manufacturer;

    /**
     * Stores each argument as given, with no checks. The parameter order differs from the field
     * declaration order, so callers must pass sdkVersion first and applicationBuild last.
     */
    public l(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips every check and returns true at the end. A different reference
        // that is not an a_2, including null, returns false at once.
        if (obj != this) {
            if (!(obj instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) obj;
            Integer sdkVersion = this.sdkVersion;
            // Each level compares one field null-safely and goes deeper only when that field
            // matches. The first mismatch falls through to the false below. Example: two objects
            // that differ only in locale pass the first eight checks and fail at the ninth.
            if (sdkVersion == null ? ((l) other).sdkVersion == null : sdkVersion.equals(((l) other).sdkVersion)) {
                String model = this.model;
                if (model == null ? ((l) other).model == null : model.equals(((l) other).model)) {
                    String hardware = this.hardware;
                    if (hardware == null ? ((l) other).hardware == null : hardware.equals(((l) other).hardware)) {
                        String device = this.device;
                        if (device == null ? ((l) other).device == null : device.equals(((l) other).device)) {
                            String product = this.product;
                            if (product == null ? ((l) other).product == null : product.equals(((l) other).product)) {
                                String osBuild = this.osBuild;
                                if (osBuild == null ? ((l) other).osBuild == null : osBuild.equals(((l) other).osBuild)) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer == null ? ((l) other).manufacturer == null : manufacturer.equals(((l) other).manufacturer)) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint == null ? ((l) other).fingerprint == null : fingerprint.equals(((l) other).fingerprint)) {
                                            String locale = this.locale;
                                            if (locale == null ? ((l) other).locale == null : locale.equals(((l) other).locale)) {
                                                String country = this.country;
                                                if (country == null ? ((l) other).country == null : country.equals(((l) other).country)) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc == null ? ((l) other).mccMnc == null : mccMnc.equals(((l) other).mccMnc)) {
                                                        String applicationBuild = this.applicationBuild;
                                                        if (applicationBuild == null ? ((l) other).applicationBuild == null : applicationBuild.equals(((l) other).applicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached from any failed nested check.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // The hash starts from 1000003 and is multiplied by 1000003 after every XOR, in int
        // arithmetic that wraps on overflow. Example: if sdkVersion is null, or 0 (whose hash is
        // 0), hash1 is 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
        int hash1 = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        int hash2 = (hash1 ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hash3 = (hash2 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int hash4 = (hash3 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hash5 = (hash4 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hash6 = (hash5 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hash7 = (hash6 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hash8 = (hash7 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hash9 = (hash8 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hash10 = (hash9 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hash11 = (hash10 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without a final multiply, which is the same ending
        // n_2.hashCode uses.
        return hash11 ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output has the form AndroidClientInfo{sdkVersion=..., model=..., ...}, with fields in
        // constructor order. Null fields appear as null because StringBuilder.append prints null
        // for them.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // The closing brace is not appended here. The builder, the last field and the brace are
        // handed to a helper, and its return value is the result.
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.r(sb, this.applicationBuild, "}");
    }
}

/*
 * Immutable pair of a client type and an l holding device details, with value equality, hashing
 * and a readable dump. clientType may be null and is compared and hashed null-safely.
 * androidClientInfo is compared and hashed through l.equals and l.hashCode, so the equality rules
 * of the two classes combine here.
 */
package b8;

import com.google.android.datatransport.cct.internal.ClientInfo$ClientType;

public final class n_2 extends y {
    public final l androidClientInfo;
    public final ClientInfo$ClientType clientType;

    public n_2(ClientInfo$ClientType clientType, l androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof y)) {
                return false;
            }
            y other = (y) obj;
            ClientInfo$ClientType clientType = this.clientType;
            // A client type mismatch returns false at once. The device details are compared only
            // when the types agree.
            if (clientType == null ? ((n_2) other).clientType == null : clientType.equals(((n_2) other).clientType)) {
                if (!this.androidClientInfo.equals(((n_2) other).androidClientInfo)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ClientInfo$ClientType clientType = this.clientType;
        // Example: a null clientType contributes 0, so the left side is 1000003 * 1000003, which
        // wraps to -721379959 and is then XORed with androidClientInfo's hash.
        return ((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003 ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClientInfo{clientType=");
        sb.append(this.clientType);
        sb.append(", androidClientInfo=");
        sb.append(this.androidClientInfo);
        sb.append("}");
        return sb.toString();
    }
}

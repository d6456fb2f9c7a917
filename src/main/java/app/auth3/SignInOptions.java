/*
 * Immutable sign-in options holding a prompt flag and an optional server client id, built from an
 * AuthOptionsBuilder. Equality and hashing both use only those two values, so two options built
 * with the same values are interchangeable.
 */
package app.auth3;

import app.bridge.AuthOptionsBuilder;

import java.util.Arrays;

import util.ObjectUtils;

public final class SignInOptions implements com.google.android.gms.common.api.b_2 {
    public static final SignInOptions DEFAULT;
    public final boolean enabled;

    public final String serverClientId;

    static {
        // DEFAULT sets only the enabled flag to false and takes serverClientId from whatever the
        // builder holds.
        AuthOptionsBuilder options = new AuthOptionsBuilder(18);
        Boolean enablePrompt = Boolean.FALSE;
        options.enabled = enablePrompt;
        DEFAULT = new SignInOptions(options);
    }

    public SignInOptions(AuthOptionsBuilder options) {
        // The cast unboxes the builder value, so a builder whose enabled is still null makes this
        // constructor throw NullPointerException.
        this.enabled = (Boolean) options.enabled;
        this.serverClientId = (String) options.serverClientId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        signInOptions.getClass();
        if (ObjectUtils.equal(null, null) && this.enabled == signInOptions.enabled && ObjectUtils.equal(this.serverClientId, signInOptions.serverClientId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, plus a constant null slot, so equal options
        // always give equal hashes.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.serverClientId});
    }

}

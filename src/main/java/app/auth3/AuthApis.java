/*
 * Builds, once at class load, the shared GOOGLE_SIGN_IN_API constant under the name
 * "Auth.GOOGLE_SIGN_IN_API", pairing an ApiClientBuilder with an i_2 instance.
 */
package app.auth3;

import app.bridge.Api;

import signin.ApiClientBuilder;

import com.datadog.android.rum.tracking.i_2;

public abstract class AuthApis {

    public static final Api GOOGLE_SIGN_IN_API;

    static {
        i_2 googleSignInApiBuilder = new i_2(1);
        ApiClientBuilder googleSignInApiClient = new ApiClientBuilder(6);
        GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API", googleSignInApiClient, googleSignInApiBuilder);
    }
}

// Sign-in stand-in (start part): stands in for MSAL's parameters of an interactive sign-in.
package com.microsoft.identity.client;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps only the activity, authority, scopes, extra query parameters and callback; MSAL's own
 * builder also offers settings such as withLoginHint and withPrompt, which this stub lacks.
 */
public class AcquireTokenParameters {
    final Activity activity;
    final String authority;
    final List<String> scopes;
    final List<Map.Entry<String, String>> extraQueryParameters;
    final AuthenticationCallback callback;

    public AcquireTokenParameters(Builder builder) {
        activity = builder.activity;
        authority = builder.authority;
        scopes = builder.scopes;
        extraQueryParameters = builder.extraQueryParameters;
        callback = builder.callback;
    }

    public static class Builder {
        Activity activity;
        String authority;
        List<String> scopes = new ArrayList<>();
        List<Map.Entry<String, String>> extraQueryParameters = new ArrayList<>();
        AuthenticationCallback callback;

        public Builder startAuthorizationFromActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder fromAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public Builder withScopes(List<String> scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder withAuthorizationQueryStringParameters(List<Map.Entry<String, String>> parameters) {
            this.extraQueryParameters = parameters;
            return this;
        }

        public Builder withCallback(AuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public AcquireTokenParameters build() {
            return new AcquireTokenParameters(this);
        }
    }
}

// Sign-in stand-in (start part): stands in for MSAL's parameters of a silent token refresh.
package com.microsoft.identity.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the account, authority, scopes and callback; MSAL's own builder also offers
 * forceRefresh, which this stub lacks.
 */
public class AcquireTokenSilentParameters {
    final IAccount account;
    final String authority;
    final List<String> scopes;
    final SilentAuthenticationCallback callback;

    public AcquireTokenSilentParameters(Builder builder) {
        account = builder.account;
        authority = builder.authority;
        scopes = builder.scopes;
        callback = builder.callback;
    }

    public static class Builder {
        IAccount account;
        String authority;
        List<String> scopes = new ArrayList<>();
        SilentAuthenticationCallback callback;

        public Builder forAccount(IAccount account) {
            this.account = account;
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

        public Builder withCallback(SilentAuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public AcquireTokenSilentParameters build() {
            return new AcquireTokenSilentParameters(this);
        }
    }
}

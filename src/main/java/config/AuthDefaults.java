/*
 * The sign-in defaults AuthConfig reads: the scopes asked for at B2C sign-in. The app's real API
 * scope is not in the tree; this placeholder names the tenant's API (the sign-in stand-in accepts
 * any scope).
 */
package config;

public abstract class AuthDefaults {
    public static final String[] locales = {"https://authtenant.onmicrosoft.example/portal-api/access"};
}

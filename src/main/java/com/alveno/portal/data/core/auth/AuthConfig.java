/*
 * Holds fixed authentication settings as static constants: one URL string for each of three
 * sign-in methods, a list built from AuthDefaults.locales, two int ids, and a map from error code
 * strings to int ids.
 */
package com.alveno.portal.data.core.auth;

import com.alveno.portal.domain.auth.AuthMethod;

import config.AuthDefaults;

import java.util.Map;

import java.util.List;

import kotlin.Pair;

public abstract class AuthConfig {
    public static final int authMessageRes;
    public static final int configResId;
    public static final Map<String, Integer> errorMessages;
    /**
     * The map is read-only, and lookup of any AuthMethod other than these three keys returns null.
     */
    public static final Map<AuthMethod, String> authUrls = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(AuthMethod.AZURE_PHONE, "https://authtenant.b2clogin.example/authtenant.onmicrosoft.example/B2C_1A_PhoneSigninViewBox"), new Pair(AuthMethod.AZURE_EMAIL, "https://authtenant.b2clogin.example/authtenant.onmicrosoft.example/B2C_1A_EmailSigninViewBox"), new Pair(AuthMethod.ID_GOV_UA, "https://authtenant.b2clogin.example/authtenant.onmicrosoft.example/B2C_1A_IDGOVSIGNIN")});
    public static final List<String> scopes = kotlin.collections.ArraysKt.toList(AuthDefaults.locales);

    static {
        configResId = 2131820544;
        authMessageRes = 2131886459;
        // Only two error codes are mapped; get on any other code returns null, so callers need a
        // fallback message.
        Map<String, Integer> pairs = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("AADB2C90075", Integer.valueOf(2131886451)), new Pair("AADB2C90157", Integer.valueOf(2131886458))});
        errorMessages = pairs;
    }
}

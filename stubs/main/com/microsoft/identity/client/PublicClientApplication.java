// Sign-in stand-in (start part). Stands in for MSAL's client application: Microsoft identity /
// Azure AD B2C is a sign-in service, not rebuilt here. Instead of a browser sign-in page it signs
// in the user that the stand-in backend knows, through its token endpoint
// (POST <portal.backend.url>stand-in/auth/token), and hands back that token; silent refresh renews
// it with the refresh token. Which user signs in: the system property portal.signin.login (a login
// or an e-mail), else the backend's first user. A refusal by the backend comes back as an
// MsalException whose message is the backend's. Accounts are kept in the app's shared preferences,
// as MSAL keeps its cache. Callbacks run on the main thread, as MSAL's do.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike MSAL, which has separate single- and multiple-account client classes, one object serves
 * both interfaces here, and every instance shares one preferences file of accounts.
 */
public class PublicClientApplication implements IMultipleAccountPublicClientApplication, ISingleAccountPublicClientApplication {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final SharedPreferences cache;
    private final Handler main = new Handler(Looper.getMainLooper());

    PublicClientApplication(Context context) {
        cache = context.getSharedPreferences("com.microsoft.identity.client.standin", Context.MODE_PRIVATE);
    }

    /**
     * The config resource id is ignored and nothing is read from it, whereas MSAL loads its
     * configuration from that raw resource.
     */
    public static IMultipleAccountPublicClientApplication createMultipleAccountPublicClientApplication(Context context, int configFileResourceId) {
        return new PublicClientApplication(context.getApplicationContext());
    }

    /**
     * The config is ignored here too, and onCreated is posted every time, so the listener's
     * onError is never called.
     */
    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId, ISingleAccountApplicationCreatedListener listener) {
        PublicClientApplication application = new PublicClientApplication(context.getApplicationContext());
        application.main.post(() -> listener.onCreated(application));
    }

    // One account a user id: "<id>" -> JSON {id, username, refresh_token, claims}.
    static final class Account implements IAccount {
        final String id;
        final Map<String, Object> claims;

        Account(String id, Map<String, Object> claims) {
            this.id = id;
            this.claims = claims;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public Map<String, ?> getClaims() {
            return claims;
        }
    }

    private Account read(String id) {
        String json = cache.getString(id, null);
        if (json == null) return null;
        try {
            JSONObject claims = new JSONObject(json).getJSONObject("claims");
            Map<String, Object> map = new HashMap<>();
            for (java.util.Iterator<String> keys = claims.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, claims.get(key));
            }
            return new Account(id, map);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public List<IAccount> getAccounts() {
        List<IAccount> accounts = new ArrayList<>();
        for (String id : cache.getAll().keySet()) {
            Account account = read(id);
            if (account != null) accounts.add(account);
        }
        return accounts;
    }

    @Override
    public IAccount getAccount(String identifier) {
        return identifier == null ? null : read(identifier);
    }

    @Override
    public void removeAccount(IAccount account, RemoveAccountCallback callback) {
        if (account == null || !cache.contains(account.getId())) {
            main.post(() -> callback.onError(new MsalException("no_current_account", "No account to remove")));
            return;
        }
        cache.edit().remove(account.getId()).commit();
        main.post(callback::onRemoved);
    }

    @Override
    public void acquireToken(AcquireTokenParameters parameters) {
        // Only the parameters' callback is used: their activity, scopes and login hint are
        // ignored, so the user is the one portal.signin.login names, or else the backend's first.
        signIn(null, parameters.callback);
    }

    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
        // Activity and scopes are ignored, and no sign-in UI is shown. A non-null loginHint takes
        // precedence over portal.signin.login.
        signIn(loginHint, callback);
    }

    private void signIn(String loginHint, SilentAuthenticationCallback callback) {
        String login = loginHint != null ? loginHint : System.getProperty("portal.signin.login");
        Map<String, String> form = new HashMap<>();
        if (login != null) form.put(login.contains("@") ? "email" : "login", login);
        request(form, callback);
    }

    @Override
    public void acquireTokenSilentAsync(AcquireTokenSilentParameters parameters) {
        // MSAL hands back a cached access token while it is still valid. This stub instead sends
        // the stored refresh token to the backend on every call, so each silent request returns a
        // fresh access token.
        String json = parameters.account == null ? null : cache.getString(parameters.account.getId(), null);
        if (json == null) {
            main.post(() -> parameters.callback.onError(new MsalException("no_account_found", "No account in the cache")));
            return;
        }
        Map<String, String> form = new HashMap<>();
        try {
            form.put("refresh_token", new JSONObject(json).getString("refresh_token"));
        } catch (Exception e) {
            main.post(() -> parameters.callback.onError(new MsalException("unknown_error", e.toString())));
            return;
        }
        request(form, parameters.callback);
    }

    @Override
    public void getCurrentAccountAsync(CurrentAccountCallback callback) {
        // The first account in the preferences map's order counts as the current one.
        // onAccountChanged and onError are never called, even after another user signs in.
        List<IAccount> accounts = getAccounts();
        IAccount account = accounts.isEmpty() ? null : accounts.get(0);
        main.post(() -> callback.onAccountLoaded(account));
    }

    // Calls the token endpoint off the main thread and answers the callback on the main thread.
    private void request(Map<String, String> form, SilentAuthenticationCallback callback) {
        worker.execute(() -> {
            IAuthenticationResult result;
            MsalException error;
            try {
                result = grant(post(form));
                error = null;
            } catch (MsalException e) {
                result = null;
                error = e;
            }
            IAuthenticationResult success = result;
            MsalException failure = error;
            main.post(() -> {
                if (failure != null) callback.onError(failure);
                else callback.onSuccess(success);
            });
        });
    }

    private JSONObject post(Map<String, String> form) throws MsalException {
        String base = System.getProperty("portal.backend.url");
        if (base == null) throw new MsalException("device_network_not_available", "No sign-in service set (portal.backend.url)");
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(field.getKey()).append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "stand-in/auth/token").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                in.close();
            }
            String text = bytes.toString("UTF-8");
            if (status >= 400) {
                String message = text;
                try {
                    message = new JSONObject(text).optString("message", text);
                } catch (Exception ignored) {
                }
                throw new MsalException("access_denied", message);
            }
            return new JSONObject(text);
        } catch (MsalException e) {
            throw e;
        } catch (Exception e) {
            throw new MsalException("io_error", e.toString());
        }
    }

    // Keeps the account (with its refresh token) and builds the result the app reads.
    private IAuthenticationResult grant(JSONObject answer) throws MsalException {
        try {
            String userId = answer.getString("user_id");
            JSONObject claims = new JSONObject()
                    .put("userId", userId)
                    .put("emails", answer.optString("email"))
                    .put("name", answer.optString("login"));
            cache.edit().putString(userId, new JSONObject()
                    .put("refresh_token", answer.getString("refresh_token"))
                    .put("claims", claims).toString()).commit();
            Account account = read(userId);
            String accessToken = answer.getString("access_token");
            Date expiresOn = new Date(answer.getLong("expires_at"));
            return new IAuthenticationResult() {
                @Override
                public String getAccessToken() {
                    return accessToken;
                }

                @Override
                public Date getExpiresOn() {
                    return expiresOn;
                }

                @Override
                public IAccount getAccount() {
                    return account;
                }
            };
        } catch (Exception e) {
            throw new MsalException("unknown_error", e.toString());
        }
    }
}

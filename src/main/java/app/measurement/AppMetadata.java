package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

/**
 * Application metadata taken from an optional configuration object. When that object is null,
 * every field except the context and the install time keeps its default.
 */
public final class AppMetadata {
    public com.google.android.gms.internal.measurement.X_2 gmpConfig;
    public String appId;
    public String appInstanceId;
    public long firstOpenTime;
    public String appVersion;
    public String userAgent;
    public final Long installTime;
    public boolean collectionEnabled;
    public Boolean dataCollectionDefaultEnabled;
    public final Context appContext;

    public AppMetadata(Context context, com.google.android.gms.internal.measurement.X_2 gmpConfig, Long installTime) {
        // Collection is enabled by default, and the configuration can override this.
        this.collectionEnabled = true;
        v8.y.i(context);
        // Keeps the application context rather than the caller's context, so a short-lived
        // component is not held by this object.
        Context applicationContext = context.getApplicationContext();
        v8.y.i(applicationContext);
        this.appContext = applicationContext;
        this.installTime = installTime;
        if (gmpConfig != null) {
            this.gmpConfig = gmpConfig;
            this.appId = gmpConfig.f;
            this.appInstanceId = gmpConfig.e;
            this.appVersion = gmpConfig.d;
            this.collectionEnabled = gmpConfig.c;
            this.firstOpenTime = gmpConfig.b;
            this.userAgent = gmpConfig.h;
            BaseBundle bundle = gmpConfig.g;
            // The default-enabled flag stays null unless a bundle is present; when the key is
            // absent it becomes true.
            if (bundle != null) {
                this.dataCollectionDefaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}

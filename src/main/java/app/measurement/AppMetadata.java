/*
 * Gathers configuration for a measurement client from an application Context and an optional zzdt
 * config. The constructor keeps the application context, not the one passed in. When a config is
 * given, it copies fields from that config. Without one, the strings and firstOpenTime keep their
 * Java defaults and collectionEnabled stays true.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

public final class AppMetadata {
    public com.google.android.gms.internal.measurement.zzdt gmpConfig;
    public String appId;
    public String appInstanceId;
    public long firstOpenTime;
    public String appVersion;
    public String userAgent;
    public final Long installTime;
    public boolean collectionEnabled;
    public Boolean dataCollectionDefaultEnabled;
    public final Context appContext;

    public AppMetadata(Context context, com.google.android.gms.internal.measurement.zzdt gmpConfig, Long installTime) {
        // Set before anything else so that it is true whenever gmpConfig is null; a supplied
        // config overwrites it with zzc.
        this.collectionEnabled = true;
        // Both the given context and its application context are checked, so a context whose
        // getApplicationContext returns null fails here.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.installTime = installTime;
        if (gmpConfig != null) {
            this.gmpConfig = gmpConfig;
            this.appId = gmpConfig.zzf;
            this.appInstanceId = gmpConfig.zze;
            this.appVersion = gmpConfig.zzd;
            this.collectionEnabled = gmpConfig.zzc;
            this.firstOpenTime = gmpConfig.zzb;
            this.userAgent = gmpConfig.zzh;
            BaseBundle bundle = gmpConfig.zzg;
            if (bundle != null) {
                // Stays null when there is no config or no bundle. If the bundle lacks the key,
                // the default argument makes it true.
                this.dataCollectionDefaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}

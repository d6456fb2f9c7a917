/*
 * Static helpers that set or clear the battery-not-low and storage-not-low requirements on a
 * caller's JobInfo.Builder.
 */
package app.id;

import android.app.job.JobInfo;

public abstract class JobConstraints {

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean isEnabled) {
        builder.setRequiresBatteryNotLow(isEnabled);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean isEnabled) {
        builder.setRequiresStorageNotLow(isEnabled);
    }
}

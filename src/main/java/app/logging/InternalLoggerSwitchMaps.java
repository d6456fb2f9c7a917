/*
 * Builds three lookup tables, one per logger enum, that turn a constant's ordinal into a small
 * case number, so switches over Target, TelemetryMetricType and Level can branch on fixed ints.
 * The static initializer fills every array once, and the final fields then publish them.
 */
package app.logging;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.metrics.TelemetryMetricType;

// Ordinal-to-case tables for switches over the logger enums; constants missing at runtime are skipped.
public abstract class InternalLoggerSwitchMaps {
    public static final int[] $SwitchMap$com$datadog$android$api$InternalLogger$Target;
    public static final int[] $SwitchMap$com$datadog$android$core$metrics$TelemetryMetricType;
    public static final int[] $SwitchMap$com$datadog$android$api$InternalLogger$Level;

    static {
        // Each array is sized from the enum as it exists at runtime, so any constant added later
        // gets a slot that stays 0 and matches no case.
        int[] targets = new int[InternalLogger.Target.values().length];
        try {
            // Each assignment is guarded on its own. If a constant is absent at runtime, the
            // NoSuchFieldError is swallowed and only that entry stays 0; for example, Target
            // without MAINTAINER still maps USER to 1 and TELEMETRY to 3.
            targets[InternalLogger.Target.USER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            targets[InternalLogger.Target.MAINTAINER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            targets[InternalLogger.Target.TELEMETRY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$datadog$android$api$InternalLogger$Target = targets;
        int[] metricTypes = new int[TelemetryMetricType.values().length];
        try {
            metricTypes[TelemetryMetricType.MethodCalled.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$datadog$android$core$metrics$TelemetryMetricType = metricTypes;
        int[] levels = new int[InternalLogger.Level.values().length];
        try {
            levels[InternalLogger.Level.VERBOSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            levels[InternalLogger.Level.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            levels[InternalLogger.Level.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            levels[InternalLogger.Level.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            levels[InternalLogger.Level.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$datadog$android$api$InternalLogger$Level = levels;
    }
}

/*
 * Builds, once when the class loads, a table that maps each TracingHeaderType ordinal to a fixed
 * case number from 1 to 4. Switch statements branch on these numbers, and any other type keeps 0.
 */
package app.tracing;

import com.datadog.android.trace.TracingHeaderType;

public abstract class TracingHeaderMapping {

    // Case number for each header type, indexed by ordinal, for switches over TracingHeaderType.
    public static final int[] $SwitchMap$com$datadog$android$trace$TracingHeaderType;

    static {
        int[] cases = new int[TracingHeaderType.values().length];
        // Each entry sits in its own try block. If a constant is missing from the enum at runtime,
        // only that slot stays 0 and the other entries are still filled.
        try {
            cases[TracingHeaderType.DATADOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[TracingHeaderType.B3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[TracingHeaderType.B3MULTI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[TracingHeaderType.TRACECONTEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$trace$TracingHeaderType = cases;
    }

}

/*
 * Holds one shared b_2 instance, created with argument 9 at class initialization.
 */
package rum.tracking;

import com.datadog.android.rum.tracking.b_2;

public abstract class TrackingDefaults {
    public static final b_2 tracker = new b_2(9);
}

/*
 * Single-method callback that receives a long, a Bundle and two strings.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent (long value, Bundle bundle, String first, String second);
}

/*
 * Broadcast receiver base that adds one atomic flag, false at start, for its subclasses.
 */
package receiver;

import android.content.BroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GuardedReceiver extends BroadcastReceiver {
    public final AtomicBoolean registered = new AtomicBoolean(false);
}

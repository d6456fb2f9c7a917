/*
 * Only registers its log tag with WorkManager's Logger when the class loads.
 */
package app.worker;

import androidx.work.Logger;

public final class WorkProgressUpdater {

    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}

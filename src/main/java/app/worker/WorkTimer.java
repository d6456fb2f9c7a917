/*
 * Tracks per-work-item timeouts in two maps keyed by WorkId, guarded by one lock object that
 * TimeoutRunnable also takes. stopTimer removes an item's entries, so a timeout that runs later
 * finds nothing and does nothing.
 */
package app.worker;

import app.work.WorkLogger;
import app.workmodel.WorkId;

import com.alveno.portal.ui.fragment.schedule.manager.TaggedDispatcher;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {

    static {
        WorkLogger.createTag("WorkTimer");
    }

    public final TaggedDispatcher listener;
    public final HashMap startTimes;
    public final HashMap timeoutRunnables;
    public final Object lock;

    public WorkTimer(TaggedDispatcher runnableScheduler) {
        timeoutRunnables = new HashMap();
        startTimes = new HashMap();
        lock = new Object();
        this.listener = runnableScheduler;
    }

    public final void stopTimer(WorkId workSpecId) {
        synchronized (lock) {
            TimeoutRunnable remove = (TimeoutRunnable) timeoutRunnables.remove(workSpecId);
            if (remove != null) {
                WorkLogger logger = WorkLogger.get();
                Objects.toString(workSpecId);
                logger.getClass();
                // startTimes is cleared only when a timeout entry existed, which keeps both maps
                // in step.
                startTimes.remove(workSpecId);
            }
        }
    }
}

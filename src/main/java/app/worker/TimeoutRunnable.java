/*
 * Fires when a work item's time limit runs out. Under the timer's lock it takes the item's entries
 * out of both WorkTimer maps. If a listener was registered, it has that DelayedWorkHandler run
 * DelayedWorkRunnable kind 0 on the handler's main executor.
 */
package app.worker;

import app.delay.DelayedWorkHandler;
import app.delay.DelayedWorkRunnable;
import app.work.WorkLogger;
import app.workmodel.WorkId;

import java.util.Objects;

public final class TimeoutRunnable implements Runnable {
    public final WorkId workSpecId;
    public final WorkTimer timer;

    public TimeoutRunnable(final WorkTimer timer, final WorkId workSpecId) {
        this.timer = timer;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        final WorkTimer timer = this.timer;
        final WorkId workSpecId = this.workSpecId;
        synchronized (timer.lock) {
            // stopTimer removes the same entry under the same lock, so only one of a stop and a
            // timeout acts on an item, and a timeout for an already stopped item does nothing.
            if (timer.timeoutRunnables.remove(workSpecId) != null) {
                final TimeLimitExceededListener listener = (TimeLimitExceededListener) timer.startTimes.remove(workSpecId);
                if (listener != null) {
                    final WorkId id = this.workSpecId;
                    final DelayedWorkHandler handler = (DelayedWorkHandler) listener;
                    final WorkLogger logger = WorkLogger.get();
                    Objects.toString(id);
                    logger.getClass();
                    handler.mainExecutor.execute(new DelayedWorkRunnable(handler, 0));
                }
            } else {
                WorkLogger.get();
                this.workSpecId.toString();
            }
        }
    }
}

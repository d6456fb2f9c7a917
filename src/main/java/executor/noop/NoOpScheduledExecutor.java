/*
 * ScheduledExecutorService in which every method does nothing. Submitted or scheduled work is
 * dropped without running, methods that return a value give null or false, and shutdown changes no
 * state. Callers must not rely on a returned Future, ScheduledFuture or List, since each is null.
 * They also must not rely on the lifecycle queries, which report false even after shutdown is
 * called.
 */
package executor.noop;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class NoOpScheduledExecutor
        implements ScheduledExecutorService {

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        // Returns false at once without waiting, so a caller waiting for termination never sees
        // true.
        return false;
    }

    /**
     * The command is discarded and never runs on any thread.
     */
    @Override
    public final void execute(Runnable command) {
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) {
        // No task runs and no list is built; the result is null rather than an empty list.
        return null;
    }

    @Override
    public final Object invokeAny(Collection collection) {
        return null;
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) {
        return null;
    }

    @Override
    public final boolean isShutdown() {
        return false;
    }

    @Override
    public final boolean isTerminated() {
        return false;
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        // Scheduled work is dropped and no handle is returned, so the caller has no future to
        // cancel or wait on.
        return null;
    }

    @Override
    public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        return null;
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return null;
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return null;
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final List shutdownNow() {
        // Returns null rather than an empty list.
        return null;
    }

    @Override
    public final Future submit(Callable task) {
        return null;
    }

    @Override
    public final Future submit(Runnable task) {
        return null;
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return null;
    }

    @Override
    public final List invokeAll(Collection collection) {
        return null;
    }
}

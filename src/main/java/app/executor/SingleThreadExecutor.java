/*
 * Forwards every ExecutorService method to one single-threaded scheduled executor, so tasks from
 * execute, and from the submit and invokeAll methods inherited from AbstractExecutorService, run
 * one at a time on its thread.
 */
package app.executor;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import k1.ExecutorShutdownHook;

public final class SingleThreadExecutor extends AbstractExecutorService {
    /**
     * Public, so callers can schedule delayed work on the same thread that runs execute; its
     * threads come from ExecutorThreadFactory.INSTANCE.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(ExecutorThreadFactory.INSTANCE);

    public static final SingleThreadExecutor INSTANCE = new SingleThreadExecutor();

    public SingleThreadExecutor() {
        try {
            Runtime runtime = Runtime.getRuntime();
            ExecutorShutdownHook hook = new ExecutorShutdownHook(scheduler);
            // Every instance registers its own hook for its own scheduler; if shutdown has already
            // begun, the catch below lets the executor be built without a hook.
            runtime.addShutdownHook(hook);
        } catch (IllegalStateException exception) {
            // the virtual machine is already shutting down
        }
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return scheduler.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        scheduler.execute(command);
    }

    @Override
    public boolean isShutdown() {
        return scheduler.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return scheduler.isTerminated();
    }

    @Override
    public void shutdown() {
        scheduler.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return scheduler.shutdownNow();
    }
}

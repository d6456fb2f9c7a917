/*
 * Adapts several posting mechanisms to the Executor interface. The mode chosen at construction
 * selects the mechanism and the type that target is cast to.
 */
package executors;

import tasks.TaskWrapper;

import handlers.HandlerHolder;

import mainthread.MainThreadHandler;

import app.measurement.DispatcherHolder;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorAdapter implements Executor {

    /**
     * Mode 0 posts through a HandlerHolder's Handler, 1 dispatches through a DispatcherHolder, and
     * 2 or any unknown value posts to a MainThreadHandler. Mode 3 submits to an ExecutorService,
     * wrapped in TaskWrapper. A target that does not match its mode throws ClassCastException on
     * the first execute.
     */
    public final int mode;

    public final Object target;

    public ExecutorAdapter(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((Handler) ((HandlerHolder) this.target).handler).post(runnable);
                return;
            case 1:
                ((DispatcherHolder) this.target).dispatcher().dispatch(runnable);
                return;
            case 2:
                ((MainThreadHandler) this.target).post(runnable);
                return;
            case 3:
                ((ExecutorService) this.target).execute(new TaskWrapper(runnable, 2));
                return;
            default:
                ((MainThreadHandler) this.target).post(runnable);
                return;
        }
    }

    public ExecutorAdapter() {
        this.mode = 2;
        this.target = new MainThreadHandler(Looper.getMainLooper());
        Looper.getMainLooper();
    }
}

/*
 * Holds what a foreground start needs: the work-record DAO taken from the WorkDatabase, the
 * processor that starts foreground work and a handler holder. TaskRunnable kind 0 reads the DAO
 * and the processor from it.
 */
package app.worker;

import androidx.work.impl.WorkDatabase;

import app.processing.WorkProcessor;
import app.work.WorkLogger;
import app.workmodel.HandlerHolder;
import app.workmodel.WorkRecordDao;

public final class ForegroundUpdater {

    static {
        WorkLogger.createTag("WMFgUpdater");
    }

    public final HandlerHolder processor;
    public final WorkProcessor mWorkManagerTaskExecutor;
    public final WorkRecordDao workSpecDao;

    public ForegroundUpdater(WorkDatabase workDatabase,
                             WorkProcessor workManagerTaskExecutor,
                             HandlerHolder foregroundProcessor) {
        this.mWorkManagerTaskExecutor = workManagerTaskExecutor;
        this.processor = foregroundProcessor;
        this.workSpecDao = workDatabase.g();
    }
}

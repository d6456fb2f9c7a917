package app.worker;

import app.work.WorkLogger;

/**
 * Only registers its log tag when the class loads.
 */
public final class WorkProgressUpdater {

    static {
        WorkLogger.createTag("WorkProgressUpdater");
    }
}

/*
 * Runs one upload pass as a Runnable. It reads a value from the shared dependencies and a batch
 * from the feature, then hands both to the feature's uploader. It reports the result back under
 * the batch's id. A follow-up pass is only queued, never run here.
 */
package app.di

import com.datadog.android.core.internal.data.upload.q_2
import com.datadog.android.core.internal.data.upload.u_2
import com.datadog.android.core.internal.k
import com.datadog.android.core.internal.metrics.e_2
import java.util.LinkedList

class UploadTask(
    val queue: LinkedList<Runnable>,
    val batchSource: AppDependencies,
    val feature: k
) : Runnable {
    override fun run() {
        val batchData = batchSource.getCallFactory() ?: return
        val persistenceStrategy = feature.h
        val batchUploader = feature.i
        // Either null input ends the pass early, with nothing uploaded, reported or queued.
        val batch = persistenceStrategy.d() ?: return

        val batchId = batch.a
        val refreshedBatch = batchData
        val meta = batch.b
        val extra = batch.c
        val result: u_2 = batchUploader.c(refreshedBatch, meta, extra, batchId)

        // The result is reported under the same batchId that was read, and the last argument is
        // the negation of result.a.
        persistenceStrategy.i(
            batchId,
            e_2(result.b),
            !result.a
        )

        // Only this result kind schedules another pass over the next batch
        if (result is q_2) {
            // The follow-up reuses this task's queue, source and feature, so it repeats the same
            // pass.
            queue.offer(UploadTask(queue, batchSource, feature))
        }
    }
}

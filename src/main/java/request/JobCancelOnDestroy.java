/*
 * Cancels the held job with no cause when the observed lifecycle reaches destroy; it takes effect
 * only once added as an observer.
 */
package request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class JobCancelOnDestroy implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final Job job;

    public JobCancelOnDestroy(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.job.cancel(null);
    }
}

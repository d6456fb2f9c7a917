/*
 * Lifecycle owner that exposes the shared static lifecycle in BlockingTimeCalculator, the same one
 * ImageRequestBuilder falls back to.
 */
package request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycleOwner implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        return BlockingTimeCalculator.lifecycle;
    }
}

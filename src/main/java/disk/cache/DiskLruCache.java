/*
 * Validates the size limit and prepares a cache over one directory. It resolves the three journal
 * file paths, creates an access-ordered map, and builds a coroutine scope whose work runs one task
 * at a time. It also creates an interceptor that makes parent directories for written paths.
 * Calling close only acquires and releases the lock.
 */
package disk.cache;

import filesystem.EditItRequestContent;
import filesystem.MainViewState;

import dispatch.DispatcherSource;

import java.util.LinkedHashMap;

import kotlin.text.Regex;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.r0_2;
import kotlinx.coroutines.t_2;
import kotlinx.coroutines.u_2;

public final class DiskLruCache implements AutoCloseable {
    public final Object lock;

    static {
        // Entry keys must be 1 to 120 characters drawn from lowercase letters, digits, underscore
        // and hyphen.
        new Regex("[a-z0-9_-]{1,120}");
    }

    public DiskLruCache(long maxSize, MainViewState mainViewState, EditItRequestContent editItRequestContent, DispatcherSource dispatcherSource) {
        // The check runs before any path is resolved, so a zero or negative size fails fast.
        if (maxSize <= 0L) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        editItRequestContent.resolve("journal");
        editItRequestContent.resolve("journal.tmp");
        editItRequestContent.resolve("journal.bkp");
        // Passing true for access order moves each entry to the end when it is read, which gives
        // least-recently-used order.
        new LinkedHashMap<>(0, 0.75F, true);
        r0_2 supervisor = A_2.d();
        t_2 dispatcherKey = u_2.b;
        // Limiting parallelism to 1 serializes the cache's background work on the given
        // dispatcher.
        A_2.b(com.datadog.android.okhttp.e_2.G(dispatcherSource.limitedParallelism(1), supervisor));
        lock = new Object();
        new DiskCacheInterceptor(mainViewState);
    }

    @Override
    public final void close() {
        synchronized (lock) {
        }
    }
}

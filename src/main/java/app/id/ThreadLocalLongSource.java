/*
 * Supplies random counters from the calling thread's ThreadLocalRandom: nextLong gives 0 to
 * Long.MAX_VALUE minus 1, and adding 1 gives 1 to Long.MAX_VALUE without overflow.
 */
package app.id;

import java.util.concurrent.ThreadLocalRandom;

import app.ui.actionbuttons.FontFileUtils;

public final class ThreadLocalLongSource extends FontFileUtils {

    @Override
    public final long getCounter() {
        return ThreadLocalRandom.current()
            .nextLong(0, Long.MAX_VALUE) + 1;
    }
}

package okhttp3;

import buffer.ByteSink;

/**
 * Subclasses give a length from a(), a content-type object from b(), and write their bytes in c().
 */
public abstract class F_2 {
    public abstract long a();

    public abstract x_2 b();

    public abstract void c(ByteSink sink);
}

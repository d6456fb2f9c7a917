/*
 * Body contract: a length, a media type, and writing content to a sink.
 */
package okhttp3;

import okio.BufferedSink;

public abstract class F_2 {
    public abstract long a();

    public abstract MediaType b();

    public abstract void c(BufferedSink sink) throws java.io.IOException;
}

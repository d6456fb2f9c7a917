/*
 * Request body backed by a byte array, which reports b as its length and a as its media type, and
 * writes its bytes to a sink.
 */
package okhttp3;

import okio.BufferedSink;

public final class E_2 extends F_2 {

    public final MediaType a;
    public final byte[] c;
    public final int b;

    public E_2(MediaType contentType, int length, byte[] content) {
        this.a = contentType;
        this.b = length;
        this.c = content;
    }

    @Override
    public final long a() {
        return b;
    }

    @Override
    public final MediaType b() {
        return a;
    }

    @Override
    public final void c(BufferedSink sink) throws java.io.IOException {
        byte[] content = this.c;
        // Writes exactly b bytes from offset 0, so b must not exceed content.length.
        sink.write(content, 0, b);
    }
}

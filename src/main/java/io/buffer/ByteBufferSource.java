/*
 * Serves the bytes of a ByteBuffer as an okio Source, writing at most byteCount of them into the
 * sink on each read.
 */
package io.buffer;

import okio.Source;
import okio.Timeout;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // slice gives an independent position starting at 0, with capacity equal to the remaining
        // bytes, so size counts exactly the readable bytes.
        this.buffer = byteBuffer.slice();
        int capacity = buffer.capacity();
        this.size = capacity;
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        ByteBuffer buffer = this.buffer;
        
        // Returns -1 to signal end of stream once every byte is consumed, including at once for an
        // empty buffer.
        if (buffer.position() == this.size) {
            return -1;
        }

        // The limit is clamped to size; e.g. position 10, byteCount 8, size 14 gives limit 14, so
        // 4 bytes are written.
        long end = buffer.position() + byteCount;
        ((Buffer) buffer).limit((int) (end > this.size ? this.size : end));
        
        return sink.write(buffer);
    }

    @Override
    public final void close() {}

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}

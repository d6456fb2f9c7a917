/*
 * Produces either the same buffer provider or a standalone byte-array copy of its contents,
 * selected by the kind fixed at construction. Kind 0, used by IDENTITY, returns the input; other
 * kinds unwrap the envelope's byte buffer and copy it into a new ByteArrayBuffer. The context
 * argument is not read.
 */
package app.bytes;

import transform.TransformContext;

import provider.BufferProvider;

import buffers.ByteArrayBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteCopyTransform implements BufferTransform {

    public static final ByteCopyTransform IDENTITY = new ByteCopyTransform(0);

    public final int kind;

    public ByteCopyTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final BufferProvider apply(BufferProvider source, TransformContext ctx) {
        // Kind 0 passes the provider through; any other kind copies the underlying bytes.
        switch (this.kind) {
            case 0:
                return source;
            default:
                {
                    // The casts assume the provided value is an Envelope carrying BufferContent;
                    // anything else throws ClassCastException.
                    ByteBuffer rw = ((model.BufferContent) ((model.Envelope) source.get()).payload.content).storage.bytes.asReadOnlyBuffer();
                    AtomicReference reference = arrays.ArrayReferences.current;
                    slices.ArraySlice slice;
                    if (!rw.isReadOnly() && rw.hasArray()) {
                        byte[] array = rw.array();
                        int arrayOffset = rw.arrayOffset();
                        int limit = rw.limit();
                        slice = new slices.ArraySlice(array, arrayOffset, limit);
                    } else {
                        slice = null;
                    }

                    byte[] out;

                    if (slice != null && slice.offset == 0 && slice.end == slice.array.length) {
                        out = rw.array();
                    } else {
                        ByteBuffer copy = rw.asReadOnlyBuffer();
                        out = new byte[copy.limit()];
                        ((Buffer) copy).position(0);
                        copy.get(out);
                    }

                    return new ByteArrayBuffer(out);
                }
        }
    }
}

/*
 * Contract for deriving one buffer provider from another under a transform context.
 */
package app.bytes;

import transform.TransformContext;

import provider.BufferProvider;

public interface BufferTransform {
    BufferProvider apply(BufferProvider buffer, TransformContext context);
}

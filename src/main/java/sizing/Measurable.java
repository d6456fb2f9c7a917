/*
 * Suspending measure contract with one shared defaultMeasure, a RealSizeResolver built from
 * Size.ORIGINAL.
 */
package sizing;

import kotlin.coroutines.Continuation;

public interface Measurable
{
    RealSizeResolver defaultMeasure = Measurable.createDefaultMeasure();

    static RealSizeResolver createDefaultMeasure()
    {
        var originalSize = Size.ORIGINAL;
        return new RealSizeResolver(originalSize);
    }

    Object measure(Continuation continuation);
}

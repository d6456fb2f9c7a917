package sizing;

import dc.b_2;

public interface Measurable
{
    /**
     * Shared resolver, built once when the interface is initialized.
     */
    RealSizeResolver defaultMeasure = Measurable.createDefaultMeasure();

    static RealSizeResolver createDefaultMeasure()
    {
        // Always starts from the original size.
        var originalSize = Size.ORIGINAL;
        return new RealSizeResolver(originalSize);
    }

    Object measure(b_2 continuation);
}

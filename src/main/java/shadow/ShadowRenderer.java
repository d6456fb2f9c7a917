/*
 * Holds the paints, path and colour arrays used to draw shadows. The three shadow colours all come
 * from black through the same helper, with a different second argument each time, and the ambient
 * colour becomes the colour of paint.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {

    /**
     * These arrays are static, so every instance shares them; the constructor never fills the
     * colour arrays, which leaves their entries zero.
     */
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors = new int[4];
    public static final float[] gradientPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path path = new Path();
    public final Paint paint;
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint fillPaint = new Paint();
    public int ambientShadowColor;
    public int keyShadowColor;
    public int spotShadowColor;

    public ShadowRenderer() {
        paint = new Paint();

        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The copy is made after the dither flag and fill style are set, so clearPaint starts with
        // both.
        clearPaint = new Paint(shadowPaint);
        ambientShadowColor = s0.a_2.d(Color.BLACK, 68);
        spotShadowColor = s0.a_2.d(Color.BLACK, 20);
        keyShadowColor = s0.a_2.d(Color.BLACK, 0);
        paint.setColor(ambientShadowColor);
        fillPaint.setColor(Color.TRANSPARENT);
    }
}

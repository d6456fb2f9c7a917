/*
 * Keeps Material3's default extra-small, small, medium and large shapes, each read from a fresh
 * Shapes(), and replaces only the fifth, extra-large slot with RoundedCornerShape(12).
 */
package app.theme;

import androidx.compose.material3.Shapes;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class ShapeDefaults {
    public static final Shapes shape = new Shapes(new Shapes().getExtraSmall(), new Shapes().getSmall(), new Shapes().getMedium(), new Shapes().getLarge(), RoundedCornerShapeKt.RoundedCornerShape(12));
}

/*
 * Builds, once at class load, the single FontFamily that AppTheme uses. It comes from five font
 * resources: one each at weights W400, W600 and W700, and two at W500 that share one FontWeight
 * object.
 */
package app.theme;


import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.x_2;
import androidx.compose.ui.text.font.Font;

public abstract class FontFamilies {
    public static final FontFamily fontFamily;

    static {
        Font[] fonts = new Font[5];
        fonts[0] = x_2.a(2131296265, FontWeight.Companion.getW400(), 12);
        FontWeight sharedWeight = FontWeight.Companion.getW500();
        fonts[1] = x_2.a(2131296268, sharedWeight, 12);
        fonts[2] = x_2.a(2131296264, sharedWeight, 8);
        fonts[3] = x_2.a(2131296266, FontWeight.Companion.getW600(), 12);
        fonts[4] = x_2.a(2131296263, FontWeight.Companion.getW700(), 12);
        fontFamily = FontFamilyKt.FontFamily(fonts);
    }
}

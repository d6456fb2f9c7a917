/*
 * Padding of 12, repeated in all four a0_2 constructor arguments of DefaultPaddingValues.
 */
package app.ui.actionbuttons;

import androidx.compose.foundation.layout.a0_2;

public abstract class LayoutDefaults {
    public static final float DefaultPadding = 12;
    public static final a0_2 DefaultPaddingValues = new a0_2(DefaultPadding, DefaultPadding, DefaultPadding, DefaultPadding);
}

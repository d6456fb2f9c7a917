package app.ui.actionbuttons;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Shared layout constants for the action buttons.
 */
public abstract class LayoutDefaults {
    public static final float DefaultPadding = 12;
    /**
     * Uses the same 12 on all four sides.
     */
    public static final PaddingValues DefaultPaddingValues = new PaddingValues(DefaultPadding, DefaultPadding, DefaultPadding, DefaultPadding);
}

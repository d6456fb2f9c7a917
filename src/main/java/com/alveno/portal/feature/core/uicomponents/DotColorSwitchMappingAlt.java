/*
 * Builds the same ordinal table as DotColorSwitchMapping: YELLOW gives 1, GRAY gives 2 and other
 * constants give 0.
 */
package com.alveno.portal.feature.core.uicomponents;

// Switch table for DotColor.
public abstract class DotColorSwitchMappingAlt {
    public static final int[] $SwitchMap$com$dtek$portal$feature$core$uicomponents$DotColor;

    static {
        // Sizing the array from values() keeps any current ordinal in range, and each store
        // catches NoSuchFieldError.
        int[] mapping = new int[DotColor.values().length];
        try {
            mapping[DotColor.YELLOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DotColor.GRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$feature$core$uicomponents$DotColor = mapping;
    }
}

/*
 * Builds once, at class initialization, an array indexed by PositionSupport ordinal holding 1 for
 * Custom, 2 for Main, 3 for All and 0 in any other slot.
 */
package com.alveno.portal.feature.references.ui.edit;

import com.alveno.portal.feature.references.domain.model.PositionSupport;

/**
 * Maps {@link PositionSupport} ordinals to switch case indices.
 */
public abstract class PositionSupportSwitchMap {
    public static final int[] $SwitchMap$com$dtek$portal$feature$references$domain$model$PositionSupport;

    static {
        int[] is = new int[PositionSupport.values().length];
        // A constant absent from the loaded enum throws NoSuchFieldError here, which is swallowed
        // so that slot stays 0.
        try {
            is[PositionSupport.Custom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PositionSupport.Main.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PositionSupport.All.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$feature$references$domain$model$PositionSupport = is;
    }
}

/*
 * Builds the shape set once at class load and returns that same instance from every call to
 * getDefaultShapes.
 */
package com.alveno.portal.feature.core.uicomponents.theme;

import androidx.compose.material3.g1_2;

import q.h_2;

import u0.i_2;

public abstract class AppShapes {
    // Only the last shape is overridden: rounded corners of 12
    private static final g1_2 defaultShapes = new g1_2(null, null, null, null, h_2.f(i_2.k(12)), 15, null);

    public static final g1_2 getDefaultShapes() {
        return defaultShapes;
    }
}

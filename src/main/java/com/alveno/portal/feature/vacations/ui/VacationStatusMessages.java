/*
 * Holds a read-only map from three status code strings to integer resource ids.
 */
package com.alveno.portal.feature.vacations.ui;

import kotlin.Pair;

/**
 * Codes 0129 and 0152 share one id, and a code missing from the map yields null from get.
 */
public abstract class VacationStatusMessages {
    // Maps status codes to string resource ids.
    public static final Object errorMessages = kotlin.collections.MapsKt.mapOf(new Pair("0107", Integer.valueOf(2131887905)), new Pair("0129", Integer.valueOf(2131887906)), new Pair("0152", Integer.valueOf(2131887906)));
}

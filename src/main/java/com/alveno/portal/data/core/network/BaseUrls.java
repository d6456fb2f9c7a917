/*
 * Holds a fixed, read-only list of two base URL strings.
 */
package com.alveno.portal.data.core.network;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class BaseUrls {
    public static final List baseUrls = CollectionsKt.listOf(new String[]{"https://mobile.portal.example/", "https://mobileapp.dx.portal.example/"});
}

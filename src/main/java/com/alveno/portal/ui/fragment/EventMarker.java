/*
 * Empty marker interface; it declares no methods or constants at all.
 */
package com.alveno.portal.ui.fragment;

public interface EventMarker {
}

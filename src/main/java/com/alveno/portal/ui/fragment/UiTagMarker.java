package com.alveno.portal.ui.fragment;

/**
 * Declares an empty interface with no methods or constants.
 */
public interface UiTagMarker {
}

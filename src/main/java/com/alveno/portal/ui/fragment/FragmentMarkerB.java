/*
 * Declares an empty interface with no methods or constants.
 */
package com.alveno.portal.ui.fragment;

public interface FragmentMarkerB {
}

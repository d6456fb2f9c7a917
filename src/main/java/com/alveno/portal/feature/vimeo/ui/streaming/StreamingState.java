/*
 * Declares an empty interface with no members for implementers to supply.
 */
package com.alveno.portal.feature.vimeo.ui.streaming;

public interface StreamingState {
}

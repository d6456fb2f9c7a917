/*
 * Declares an empty interface with no methods or constants.
 */
package com.alveno.portal.ui.fragment.schedule;

public interface ScheduleCallback {
}

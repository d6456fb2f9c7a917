/*
 * Empty marker interface; the month schedule fragment's component is cast to it during injection.
 */
package com.alveno.portal.ui.fragment.schedule;

public interface MonthScheduleEntryPoint {}

/*
 * Empty marker interface; the schedule role fragment's component is cast to it before its logger
 * is injected.
 */
package com.alveno.portal.ui.fragment.schedule;

public interface ScheduleRoleEntryPoint {}

/*
 * Empty marker type to which InjectableBaseFragment casts its generated component on first attach.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

public interface ScheduleComponent {
}
